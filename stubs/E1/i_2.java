package E1;

/** Stand-in for the transport synchronization guard: runs each critical section under its lock. */
public final class i_2 implements d_2, F1.c_2 {
    public synchronized void Q(Runnable criticalSection) {
        criticalSection.run();
    }
}
