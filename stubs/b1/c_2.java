// Stand-in for Nearby Connections' call that sends a payload.
package b1;

public class c_2 extends H1.ClientCall {
    public c_2(T1.s_2 client, String endpointId, X1.g_2 payload) {
        super(c -> c.send(endpointId, payload));
    }
}
