/*
 * Failure callback that cancels its target: mode 0 treats it as a Future and cancels without
 * interrupting, any other mode treats it as a Handle.
 */
package app.async

import java.util.concurrent.Future
import handles.Handle

class CancelOnFailure(private val target: Any, private val mode: Int) : (Throwable) -> Unit {

    override fun invoke(failureThrowable: Throwable) {
        when (mode) {
            0 -> (target as Future<*>).cancel(false)
            else -> (target as Handle).cancel()
        }
    }

}
