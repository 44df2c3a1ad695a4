// Stand-in for Nearby Connections' success listener after discovery stops.
package A4;

public class g_2 implements c2.OnSuccessListener {
    public g_2(T1.s_2 client, int role) {
    }

    @Override
    public void onSuccess() {
        android.util.Log.d("NearbyConnections", "discovery stopped");
    }
}
