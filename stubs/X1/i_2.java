// Stand-in for Nearby Connections' strategy.
package X1;

public final class i_2 {
    public static final i_2 k = new i_2();
}
