// Stand-in for Flutter's messenger between Dart and the platform.
package I4;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class f_2 {
    private final Map<String, o_2> handlers = new HashMap<>();
    /** The Dart side: gets each event that a channel sends. */
    public Consumer<n_2> dart = event -> { };

    /** null removes the channel's handler. */
    public void setMessageHandler(String channel, o_2 handler) {
        handlers.put(channel, handler);
    }

    /** A call from the Dart side; with no handler on the channel, Dart hears "not implemented". */
    public void send(String channel, n_2 call, p_2 reply) {
        o_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.b();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
