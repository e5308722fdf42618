package e4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Stand-in for the folded default random source: the calling thread's Random. */
public final class d_2 {
    public static final a_2 a = new a_2() {
        @Override
        public Random a() {
            return ThreadLocalRandom.current();
        }
    };
}
