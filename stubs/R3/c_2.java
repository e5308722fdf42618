package R3;

import kotlin.coroutines.Continuation;

/** Stand-in for the folded continuation type: kotlin.coroutines' Continuation. */
public interface c_2<T> extends Continuation<T> {
}
