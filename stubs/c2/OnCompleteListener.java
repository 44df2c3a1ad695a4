// Stand-in for Play services' task complete listener.
package c2;

public interface OnCompleteListener {
    void onComplete(q_2 task);
}
