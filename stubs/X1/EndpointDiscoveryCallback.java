// Stand-in for Nearby Connections' endpoint discovery callback.
package X1;

public interface EndpointDiscoveryCallback {
    void onEndpointFound(String endpointId, String endpointName, String serviceId);

    void onEndpointLost(String endpointId);
}
