package C4;

import debug.LoggerHolder;

/** Stand-in for the folded debug logger's front: D(tag) names the next line, handed on to logging.Logger. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public void D(String tag) {
        LoggerHolder.logger.tag(tag);
    }
}
