// Stand-in for Play services' task failure listener.
package c2;

public interface OnFailureListener {
    void onFailure(Exception e);
}
