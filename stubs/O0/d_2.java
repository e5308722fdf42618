package O0;

import logging.Logger;

/** Stand-in for the folded debug log call: writes the line named by the last tag (logging.Logger). */
public final class d_2 {
    public static void r() {
        Logger.log();
    }
}
