// Stand-in for Play services' task success listener.
package c2;

public interface OnSuccessListener {
    void onSuccess();
}
