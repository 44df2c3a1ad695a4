// Stand-in for Nearby Connections' payload callback.
package X1;

public interface PayloadCallback {
    void onPayloadReceived(String endpointId, g_2 payload);
}
