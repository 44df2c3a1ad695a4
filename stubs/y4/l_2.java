// Stand-in for the Flutter host's activity: its permission results go to each listener of its binding.
package y4;

public class l_2 extends android.app.Activity {
    public h3.c_2 binding;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (I4.u_2 listener : binding.j) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
