package D1;

import java.util.Set;

/** Stand-in for the scheduler config of one priority: delay, longest allowed delay, required flags. */
public final class c_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<f_2> flags;

    public c_2(long delta, long maxAllowedDelay, Set<f_2> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
