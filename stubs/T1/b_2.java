// Stand-in for Nearby Connections' listener registrations of one client, kept by tag.
package T1;

import H1.j_2;
import H1.l_2;
import c2.q_2;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, l_2> registrations = new HashMap<>();

    public j_2 a(s_2 client, Object listener, String tag) {
        return client.d(listener, tag);
    }

    /** Runs the register call, and keeps the registration under its holder's tag once it succeeds. */
    public q_2 b(s_2 client, l_2 registration) {
        return client.run(registration.b).c(c2.k.a, () -> registrations.put(registration.d.tag, registration));
    }

    /** Runs the unregister call kept under the tag. */
    public q_2 c(s_2 client, String tag) {
        l_2 registration = registrations.remove(tag);
        return registration == null ? new q_2(new IllegalStateException("nothing registered as " + tag)) : client.run(registration.c);
    }
}
