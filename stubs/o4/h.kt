// Stand-in for the folded flow collector: emit takes its continuation explicitly (the result is COROUTINE_SUSPENDED when it suspends).
package o4

import kotlin.coroutines.Continuation

fun interface h {
    fun emit(value: Any?, continuation: Continuation<in Unit>): Any?
}
