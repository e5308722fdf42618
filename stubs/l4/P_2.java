package l4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the folded dispatchers holder: b is kotlinx.coroutines' IO dispatcher. */
public final class P_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
