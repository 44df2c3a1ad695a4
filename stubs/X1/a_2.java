// Stand-in for Nearby Connections' advertising options.
package X1;

public class a_2 {
    public i_2 g;
    public boolean h, i, j, k, m, o, p, q, r, s, t, z, A, B, C, F, I, K, L, M, N;
    public int u, v, x, G, J;
    public int[] D, E;
}
