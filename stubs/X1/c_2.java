// Stand-in for Nearby Connections' connection lifecycle callback.
package X1;

public abstract class c_2 {
    public abstract void onConnectionInitiated(String endpointId, String endpointName, boolean incoming);

    public abstract void onConnectionResult(String endpointId, int statusCode);

    public abstract void onDisconnected(String endpointId);
}
