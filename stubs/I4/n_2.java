// Stand-in for Flutter's method call: a method's name and its arguments.
package I4;

import java.util.Map;

public class n_2 {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        a = method;
        b = arguments;
    }

    /** The argument under key, or null. */
    public Object a(String key) {
        return b == null ? null : ((Map<?, ?>) b).get(key);
    }
}
