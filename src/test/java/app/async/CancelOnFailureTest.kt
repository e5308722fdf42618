/*
 * Checks that CancelOnFailure, when invoked with an exception, cancels what it wraps, and that its
 * mode number decides how: mode 0 cancels a Future, mode 1 cancels a Handle.
 */
package app.async

import java.util.concurrent.Future
import handles.Handle
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.FutureTask

class CancelOnFailureTest {
    @Test fun cancelsFutureWithoutInterrupt() {
        var interrupt: Boolean? = null
        // Overrides cancel() to record the mayInterrupt flag it receives.
        val future = object : FutureTask<Unit>({}), Future<Unit> {
            override fun cancel(m: Boolean) = super.cancel(m).also { interrupt = m }
        }
        // Expected: cancelled, and with interrupt false.
        CancelOnFailure(future, 0)(RuntimeException())
        assertEquals(listOf(true, false), listOf(future.isCancelled, interrupt))
    }

    @Test fun otherModeCancelsHandle() {
        var cancelled = false
        // The Handle's single method only sets the flag.
        CancelOnFailure(Handle { cancelled = true }, 1)(RuntimeException())
        assertTrue(cancelled)
    }
}
