package debug;

import logging.Logger;

/** Stand-in for the folded holder of the app-wide debug logger. */
public final class LoggerHolder {
    public static final Logger logger = new Logger();
}
