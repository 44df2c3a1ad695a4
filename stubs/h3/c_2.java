// Stand-in for the Flutter host's activity binding: its activity and the permission-result listeners.
package h3;

import I4.u_2;
import java.util.HashSet;
import java.util.Set;

public class c_2 implements F4.b_2 {
    public final android.app.Activity h;
    public final Set<u_2> j = new HashSet<>();

    public c_2(y4.l_2 activity) {
        h = activity;
        activity.binding = this;
    }
}
