// Stand-in for Nearby Connections' entry point: one client for each activity.
package W1;

import T1.s_2;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final Map<Context, s_2> CLIENTS = new HashMap<>();

    public static s_2 a(Context context) {
        return CLIENTS.computeIfAbsent(context, c -> new s_2());
    }
}
