package util;

import java.util.Random;

/** Stand-in for the folded platform random source: getImpl() gives the Random to draw from. */
public abstract class PlatformRandom {
    public abstract Random getImpl();
}
