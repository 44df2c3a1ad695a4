// Stand-in for Nearby Connections' call builder.
package H1;

public class n_2 {
    public int c;
    public ClientCall d;

    public static n_2 b() {
        return new n_2();
    }

    public n_2 a() {
        return this;
    }
}
