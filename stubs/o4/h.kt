// Stand-in for the folded flow collector: emit takes its continuation explicitly (the result is COROUTINE_SUSPENDED when it
// suspends); transformLatest runs such a (collector, value) block for each value of a flow, cancelling the previous run.
package o4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

fun interface h {
    fun emit(value: Any?, continuation: Continuation<in Unit>): Any?
}

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> transformLatest(flow: Flow<T>, block: (h, Any?, Continuation<Any?>) -> Any?): Flow<Any?> = flow.transformLatest { value ->
    val out = this
    suspendCoroutineUninterceptedOrReturn<Any?> { block(h { v, c -> suspend { out.emit(v) }.startCoroutineUninterceptedOrReturn(c) }, value, it) }
}
