package service;

import logging.Logger;

/** Stand-in for the folded debug log call after an event: writes the pending log line (logging.Logger). */
public final class ServiceBuilderFactory {
    public static void refresh() {
        Logger.log();
    }
}
