// Stand-in for Nearby Connections' shared calls and listeners.
package T1;

import android.util.Log;
import java.util.function.Consumer;

public final class o_2 extends H1.ClientCall implements c2.OnFailureListener {
    /** Unregisters advertising. */
    public static final o_2 j = new o_2(s_2::stopAdvertising);
    /** Disconnects every endpoint. */
    public static final o_2 k = new o_2(s_2::disconnectAll);
    /** Unregisters discovery. */
    public static final o_2 l = new o_2(s_2::stopDiscovery);
    /** Failure listener of starting discovery. */
    public static final o_2 m = new o_2(null);

    private o_2(Consumer<s_2> work) {
        super(work);
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("NearbyConnections", "startDiscovery failed: " + e.getMessage());
    }
}
