// Stand-in for Flutter's engine binding handed to a plugin: it holds the messenger.
package E4;

public class a_2 {
    public final I4.f_2 b;

    public a_2(I4.f_2 messenger) {
        b = messenger;
    }
}
