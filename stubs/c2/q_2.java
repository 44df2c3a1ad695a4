// Stand-in for Play services' task: complete when handed back, so its listeners run at once.
package c2;

import java.util.concurrent.Executor;

public class q_2 {
    private final Exception error;

    /** A succeeded task for null, else a failed one. */
    public q_2(Exception error) {
        this.error = error;
    }

    public q_2 c(Executor executor, OnSuccessListener listener) {
        if (error == null) {
            executor.execute(listener::onSuccess);
        }
        return this;
    }

    public q_2 b(Executor executor, OnFailureListener listener) {
        if (error != null) {
            executor.execute(() -> listener.onFailure(error));
        }
        return this;
    }

    public q_2 j(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
