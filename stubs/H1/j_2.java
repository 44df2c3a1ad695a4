// Stand-in for Nearby Connections' listener holder: a listener and its tag.
package H1;

public class j_2 {
    public final Object listener;
    public final String tag;

    public j_2(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }
}
