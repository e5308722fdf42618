package l4;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the folded coroutine scope type: kotlinx.coroutines' CoroutineScope. */
public interface E_2 extends CoroutineScope {
}
