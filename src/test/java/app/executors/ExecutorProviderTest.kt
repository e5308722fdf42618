/*
 * Checks the dispatcher that ExecutorProvider builds from the executors registered under four
 * qualifiers. Kinds 0, 1 and 2 choose their executor, and every other kind falls back to the
 * network one. Each executor records its name and runs inline. A non-executor under a qualifier
 * fails at create().
 */
package app.executors

import G2.DefaultExecutor
import G2.IoExecutor
import G2.MainExecutor
import G2.NetworkExecutor
import app.di.MapContainer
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
     * A mutable map, so a test can replace an entry after the container holds it; the container
     * reads the same map on each get().
     */
    private val registered = listOf(DefaultExecutor::class.java, IoExecutor::class.java, MainExecutor::class.java, NetworkExecutor::class.java)
        .associate { q -> Qualified(q, Executor::class.java) to Executor { ran += q.simpleName; it.run() } as Any }
        .toMutableMap()
    private val container = MapContainer(registered)

    private fun runOn(kind: Int): String {
        ran.clear()
        val dispatcher = ExecutorProvider(kind).create(container) as CoroutineDispatcher
        assertEquals(42, runBlocking { withContext(dispatcher) { 42 } })
        // The first recorded name is the executor that withContext dispatched to.
        return ran.first()
    }

    @Test
    fun defaultKindRunsWorkOnDefaultExecutor() {
        assertEquals("DefaultExecutor", runOn(0))
    }

    @Test
    fun otherKindsPickTheirExecutorAndTheRestFallToNetwork() {
        assertEquals("IoExecutor", runOn(1))
        assertEquals("MainExecutor", runOn(2))
        // Kind 3, negative kinds and unknown kinds all use NetworkExecutor.
        for (kind in listOf(3, -1, 7)) assertEquals("NetworkExecutor", runOn(kind))
    }

    @Test(expected = ClassCastException::class)
    fun nonExecutorUnderQualifierThrows() {
        // Kind 1 reads this entry, and the cast fails inside create() rather than later.
        registered[Qualified(IoExecutor::class.java, Executor::class.java)] = "not an executor"
        ExecutorProvider(1).create(container)
    }
}
