/*
 * Passes each connection lifecycle callback to the Dart side as a channel event of the same name.
 * The event carries the endpoint id, this handler's type and, where the callback has one, its
 * extra value.
 */
package velbetra;

import java.util.HashMap;
import java.util.Map;

/** Tells the Dart side of a connection's lifecycle; type 0 serves advertising, 1 a request. */
public class ConnectionLifecycleHandler extends X1.c_2 {
    private final NearbySyncPlugin plugin;
    private final int type;

    public ConnectionLifecycleHandler(NearbySyncPlugin plugin, int type) {
        this.plugin = plugin;
        this.type = type;
    }

    private void send(String method, String endpointId, String key, Object value) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("endpointId", endpointId);
        // Lets Dart tell the sides apart; the tests see type=0 on the advertiser's events and 1 on
        // the requester's.
        arguments.put("type", type);
        // With a null key the map holds only endpointId and type, as onDisconnected sends it.
        if (key != null) {
            arguments.put(key, value);
        }
        plugin.channel.a(method, arguments);
    }

    @Override
    public void onConnectionInitiated(String endpointId, String endpointName, boolean incoming) {
        // The incoming flag is not passed on; type is all that marks the side.
        send("onConnectionInitiated", endpointId, "endpointName", endpointName);
    }

    @Override
    public void onConnectionResult(String endpointId, int statusCode) {
        send("onConnectionResult", endpointId, "statusCode", statusCode);
    }

    @Override
    public void onDisconnected(String endpointId) {
        send("onDisconnected", endpointId, null, null);
    }
}
