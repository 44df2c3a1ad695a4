// Stand-in for Nearby Connections' payload; here always a stream.
package X1;

public class g_2 {
    public final b1.l_2 source;

    public g_2(long id, int type, Object bytes, Object file, b1.l_2 stream) {
        source = stream;
    }
}
