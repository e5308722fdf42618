// Stand-in for the folded flow map transform: a suspend (value) -> result taking its continuation explicitly.
package o4

import kotlin.coroutines.Continuation

typealias o_2 = (Any?, Continuation<Any?>) -> Any?
