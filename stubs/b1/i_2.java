// Stand-in for Nearby Connections' call that starts advertising.
package b1;

public class i_2 extends H1.ClientCall {
    public i_2(T1.s_2 client, String name, String serviceId, H1.j_2 listener, X1.a_2 options) {
        super(c -> c.advertise(name, serviceId, (X1.c_2) listener.listener, options));
    }
}
