// Stand-in for Nearby Connections' call on a client, run by T1.s_2; an exception fails its task.
package H1;

import java.util.function.Consumer;

public class ClientCall {
    private final Consumer<T1.s_2> work;

    public ClientCall(Consumer<T1.s_2> work) {
        this.work = work;
    }

    public void run(T1.s_2 client) {
        work.accept(client);
    }
}
