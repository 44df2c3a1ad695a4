// Stand-in for the reply that the Flutter host hands to a handler: a success, "not implemented" or an error.
package H4;

public abstract class h_2 implements I4.p_2 {
}
