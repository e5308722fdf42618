// Stand-in for the folded launch-with-defaults: kotlinx.coroutines' launch (mask bit 1 drops the context; start is the default).
package l4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object G_2 {
    @JvmStatic
    fun u(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context, block = block)
}
