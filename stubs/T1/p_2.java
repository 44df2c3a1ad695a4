// Stand-in for Nearby Connections' wrapper of a lifecycle callback: keeps the client's endpoint notes in step.
package T1;

public class p_2 extends X1.c_2 {
    private final s_2 client;
    private final X1.c_2 callback;

    public p_2(s_2 client, X1.c_2 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onConnectionInitiated(String endpointId, String endpointName, boolean incoming) {
        client.f(endpointId);
        callback.onConnectionInitiated(endpointId, endpointName, incoming);
    }

    @Override
    public void onConnectionResult(String endpointId, int statusCode) {
        if (statusCode != 0) {
            client.g(endpointId);
        }
        callback.onConnectionResult(endpointId, statusCode);
    }

    @Override
    public void onDisconnected(String endpointId) {
        client.g(endpointId);
        callback.onDisconnected(endpointId);
    }
}
