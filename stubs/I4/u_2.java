// Stand-in for Flutter's permission-result listener.
package I4;

public interface u_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
