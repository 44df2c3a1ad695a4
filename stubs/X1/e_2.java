// Stand-in for Nearby Connections' discovery options.
package X1;

public class e_2 {
    public i_2 g;
    public boolean h, i, j, k, m, n, o, p, v, w, x, y;
    public int q, r, t;
    public int[] u;
}
