// Stand-in for Nearby Connections' internals, by constructor: the reject call, the disconnect
// call, a call that runs a T1.o_2, or the complete listener after stopAllEndpoints.
package A4;

import A0.a_2;
import T1.s_2;

public class b_2 extends H1.ClientCall implements c2.OnCompleteListener {
    private s_2 client;

    public b_2(s_2 client, a_2 endpoint) {
        super(c -> c.reject(endpoint.a));
    }

    public b_2(a_2 endpoint, int role) {
        super(c -> c.disconnect(endpoint.a));
    }

    public b_2(T1.o_2 call, int role) {
        super(call::run);
    }

    public b_2(s_2 client, int role) {
        super(null);
        this.client = client;
    }

    /** After stopAllEndpoints: clears the client's endpoint notes. */
    @Override
    public void onComplete(c2.q_2 task) {
        client.notes.clear();
    }
}
