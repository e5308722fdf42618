package x1;

import java.util.concurrent.Executor;

/** Stand-in for the transport library's executor wrapper: hands every task to the wrapped executor. */
public final class o_2 implements Executor {
    public final Executor delegate;

    public o_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
