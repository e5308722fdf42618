package util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Stand-in for the folded default random source: the calling thread's Random. */
public final class DefaultRandom {
    public static final PlatformRandom INSTANCE = new PlatformRandom() {
        @Override
        public Random getImpl() {
            return ThreadLocalRandom.current();
        }
    };
}
