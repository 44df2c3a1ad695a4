// Stand-in for Play services' executors.
package c2;

import java.util.concurrent.Executor;

public final class k {
    /** The main thread: everything here already runs on it. */
    public static final Executor a = Runnable::run;
}
