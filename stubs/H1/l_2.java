// Stand-in for Nearby Connections' listener registration builder.
package H1;

public class l_2 {
    public int a;
    public ClientCall b;
    public ClientCall c;
    public j_2 d;

    public l_2 a() {
        return this;
    }
}
