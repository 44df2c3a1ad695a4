// Stand-in for Flutter's reply to a method call.
package I4;

public interface p_2 {
    void a(Object result);

    void b();

    void c(String code, String message, Object details);
}
