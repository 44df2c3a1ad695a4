/*
 * Turns each payload from an accepted endpoint into an onPayloadReceived event on the plugin's
 * channel. The event carries the endpoint id and the payload's full bytes.
 */
package velbetra;

import android.util.Log;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** The payload callback registered on accept: hands each payload's bytes to the Dart side. */
public class AcceptedConnectionHandler implements X1.PayloadCallback {
    private final NearbySyncPlugin plugin;

    public AcceptedConnectionHandler(NearbySyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onPayloadReceived(String endpointId, X1.g_2 payload) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("endpointId", endpointId);
        try {
            // readAllBytes drains the stream to its end, so the whole payload leaves as one byte
            // array; the test's bytes=hi arrives as hi.
            arguments.put("bytes", payload.source.inputStream.readAllBytes());
        } catch (IOException e) {
            Log.e("velbetra", "payload from " + endpointId + " not read", e);
            // If the read fails, no event is sent and the failure only reaches the log.
            return;
        }
        plugin.channel.a("onPayloadReceived", arguments);
    }
}
