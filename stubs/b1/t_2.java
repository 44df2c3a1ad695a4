// Stand-in for Nearby Connections' call that starts discovery.
package b1;

public class t_2 extends H1.ClientCall {
    public t_2(T1.s_2 client, String serviceId, H1.j_2 listener, X1.e_2 options) {
        super(c -> c.discover(serviceId, (X1.EndpointDiscoveryCallback) listener.listener, options));
    }
}
