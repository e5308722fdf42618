/*
 * Checks which qualified Executor the dispatcher from ExecutorProvider sends work to for each kind
 * number. Every registered executor records its qualifier's name and runs the task inline, so the
 * first name recorded shows where withContext dispatched.
 */
package app.di

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test

class ExecutorProviderTest {
    private val ran = mutableListOf<String>()
    /**
     * Each qualifier annotation paired with Executor maps to its own recording executor.
     */
    private val container = MapContainer(
        listOf(Blocking::class.java, Lightweight::class.java, Background::class.java, UiThread::class.java)
            .associate { q -> Qualified(q, Executor::class.java) to Executor { ran += q.simpleName; it.run() } }
    )

    private fun runOn(kind: Int): String {
        ran.clear()
        // ran is cleared first, so first() names only this run's executor.
        val dispatcher = ExecutorProvider(kind).create(container) as CoroutineDispatcher
        assertEquals(42, runBlocking { withContext(dispatcher) { 42 } })
        return ran.first()
    }

    @Test
    fun blockingKindRunsWorkOnBlockingExecutor() {
        assertEquals("Blocking", runOn(0))
    }

    @Test
    fun otherKindsPickTheirExecutorAndTheRestFallToUiThread() {
        assertEquals("Lightweight", runOn(1))
        assertEquals("Background", runOn(2))
        // Kind 3, negative kinds and unknown kinds all land on UiThread.
        for (kind in listOf(3, -1, 7)) assertEquals("UiThread", runOn(kind))
    }
}
