package D1;

import java.util.Map;

/** Stand-in for the transport scheduler config: a clock and one config per priority. */
public final class b_2 {
    public final U2.e_2 clock;
    public final Map<u1.c_2, c_2> configs;

    public b_2(U2.e_2 clock, Map<u1.c_2, c_2> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
