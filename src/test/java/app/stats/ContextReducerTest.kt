/*
 * Checks ContextReducer's kinds. Kind 2 folds coroutine-context elements into comma-joined text,
 * and kind 3 combines contexts following coroutine context rules, keeping the dispatcher last.
 * Kinds 0 and 1 accept a number and a chart entry and return Unit. Kind 4 builds an
 * encoder-profiles fallback from a camera id and quirks.
 */
package app.stats

import androidx.camera.camera2.internal.compat.workaround.EncoderProfilesProviderFallback
import androidx.camera.core.impl.Quirks
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import model.CalorieBarEntry
import model.WeightBarEntry
import org.junit.Assert.*
import org.junit.Test

class ContextReducerTest {
    private val a = CoroutineName("A")
    private val u = Dispatchers.Unconfined
    /**
     * Folds from an empty string, so a single element gives just its own text.
     */
    private fun text(c: Any?) = (c as CoroutineContext).fold<Any?>("", ContextReducer(2))

    @Test
    fun joinsElementsAsTextAndAddsKeepingTheInterceptorLast() {
        assertEquals("CoroutineName(A)", text(a))
        // Folding NonCancellable into Unconfined plus A with kind 3 still puts the interceptor
        // last.
        assertEquals("CoroutineName(A), NonCancellable, Dispatchers.Unconfined", text(NonCancellable.fold<Any?>(u + a, ContextReducer(3))))
    }

    @Test
    fun addBranches() {
        val add = ContextReducer(3)
        val b = CoroutineName("B")
        // An element with the same key replaces the old one, so B wins over A.
        assertSame(b, add(a, b))
        // In either order, the dispatcher ends up last.
        for (c in listOf(add(a, u), add(u, a))) assertEquals("CoroutineName(A), Dispatchers.Unconfined", text(c))
    }

    @Test
    fun typeChecksAndFallback() {
        assertEquals(Unit, ContextReducer(0)(1, CalorieBarEntry("a", 1f)))
        assertEquals(Unit, ContextReducer(1)(1, WeightBarEntry("a", 1f)))
        // Kind 1 casts its first argument, so a String fails.
        assertThrows(ClassCastException::class.java) { ContextReducer(1)("1", WeightBarEntry("a", 1f)) }
        val q = Quirks()
        // Kind 4 keeps the given id and the same Quirks instance.
        val p = ContextReducer(4)("0", q) as EncoderProfilesProviderFallback
        assertEquals(listOf("0", q), listOf(p.cameraId, p.quirks))
    }
}
