// Stand-in for Flutter's activity binding type; the host's binding is h3.c_2.
package F4;

public interface b_2 {
}
