// Stand-in for Flutter's method channel.
package I4;

public class q_2 {
    private final f_2 messenger;
    private final String name;

    public q_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of this channel's calls; null removes it. */
    public void b(o_2 handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Sends an event to the Dart side. */
    public void a(String method, Object arguments) {
        messenger.dart.accept(new n_2(method, arguments));
    }
}
