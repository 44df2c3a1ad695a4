/*
 * Relays discovery callbacks to the Dart side as onEndpointFound and onEndpointLost channel
 * events, keyed by endpoint id.
 */
package velbetra;

import java.util.HashMap;
import java.util.Map;

/** Tells the Dart side of each endpoint that discovery finds or loses. */
public class EndpointDiscoveryHandler implements X1.EndpointDiscoveryCallback {
    private final NearbySyncPlugin plugin;

    public EndpointDiscoveryHandler(NearbySyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onEndpointFound(String endpointId, String endpointName, String serviceId) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("endpointId", endpointId);
        arguments.put("endpointName", endpointName);
        arguments.put("serviceId", serviceId);
        plugin.channel.a("onEndpointFound", arguments);
    }

    @Override
    public void onEndpointLost(String endpointId) {
        // Map.of gives an unmodifiable map and throws NullPointerException on a null endpointId,
        // unlike the HashMap built for found endpoints.
        plugin.channel.a("onEndpointLost", Map.of("endpointId", endpointId));
    }
}
