// Stand-in for Nearby Connections' endpoint to act on.
package A0;

public class a_2 {
    public final String a;

    public a_2(String endpointId, boolean flag) {
        a = endpointId;
    }
}
