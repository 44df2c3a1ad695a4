// Stand-in for Nearby Connections' payload; here always a stream.
package X1;

public class g_2 {
    public static final T1.n0_2 f = new T1.n0_2();
    public final b1.l_2 source;

    public g_2(long id, int type, Object bytes, Object file, b1.l_2 stream) {
        source = stream;
    }
}
