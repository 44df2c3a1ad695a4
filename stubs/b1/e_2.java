// Stand-in for Nearby Connections' success listener of starting discovery.
package b1;

public class e_2 implements c2.OnSuccessListener {
    public e_2(T1.s_2 client, int role, X1.e_2 options) {
    }

    @Override
    public void onSuccess() {
        android.util.Log.d("NearbyConnections", "discovery started");
    }
}
