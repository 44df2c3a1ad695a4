// Stand-in for Nearby Connections' internals, by constructor: the accept call, the failure
// listener of requestConnection, or a payload's stream.
package b1;

import T1.s_2;
import java.io.InputStream;

public class l_2 extends H1.ClientCall implements c2.OnFailureListener {
    private s_2 client;
    private String endpointId;
    public InputStream inputStream;

    public l_2(s_2 client, String endpointId, H1.j_2 payloadListener) {
        super(c -> c.accept(endpointId, (X1.PayloadCallback) payloadListener.listener));
    }

    public l_2(s_2 client, int role, String endpointId) {
        super(null);
        this.client = client;
        this.endpointId = endpointId;
    }

    public l_2(Object unused, InputStream stream, int role, boolean closed) {
        super(null);
        inputStream = stream;
    }

    /** The request failed: forgets the endpoint that f noted. */
    @Override
    public void onFailure(Exception e) {
        client.g(endpointId);
    }
}
