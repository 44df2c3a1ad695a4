// Stand-in for the type of Nearby Connections' X1.g_2.f.
package T1;

public final class n0_2 {
}
