package e4;

import java.util.Random;

/** Stand-in for the folded platform random source: a() gives the Random to draw from. */
public abstract class a_2 {
    public abstract Random a();
}
