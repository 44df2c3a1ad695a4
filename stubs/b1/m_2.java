// Stand-in for Nearby Connections' call that requests a connection.
package b1;

public class m_2 extends H1.ClientCall {
    public m_2(T1.s_2 client, String name, String endpointId, H1.j_2 listener) {
        super(c -> c.request(name, endpointId, (X1.c_2) listener.listener));
    }
}
