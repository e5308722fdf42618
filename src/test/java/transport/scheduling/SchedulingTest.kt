/*
 * Tests scheduling objects that are chosen by a trailing integer. ConfigProvider with 0 gives one
 * config per priority, and 1 and 2 give objects with distinct delegates. ModuleProvider with 0
 * builds an event store from a context, a guard and configs. With 1 it builds a runtime whose
 * EventScheduler comes from EventSchedulerFactory. ScheduledTask runs differently for each
 * integer: it stores events, passes a response or failure to a callback, or runs a task or error
 * runnable.
 */
package transport.scheduling

import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import java.io.IOException
import java.util.logging.Handler
import java.util.logging.LogRecord
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SchedulingTest {
    /**
     * One object serves as the guard and as the sync and work arguments, so assertSame can trace
     * the wiring.
     */
    private val guard = E1.i_2()

    private val storeProvider = ModuleProvider({ RuntimeEnvironment.getApplication() }, { guard }, ConfigProvider(0), 0)

    /**
     * Casts the store built by storeProvider.
     */
    private fun store() = storeProvider.get() as D1.d_2

    @Test
    fun configProviderBuildsPriorityConfigsOrExecutors() {
        val configs = (ConfigProvider(0).get() as D1.b_2).configs
        // Deltas in milliseconds: 1000 is 1 s, 30000 is 30 s, and 86400000 is 24×60×60×1000, one
        // day.
        assertEquals(listOf(1000L, 30000L, 86400000L), listOf(u1.c_2.HIGHEST, u1.c_2.DEFAULT, u1.c_2.VERY_LOW).map { configs[it]!!.delta })
        // Only VERY_LOW carries DEVICE_IDLE; DEFAULT carries no flags.
        assertEquals(setOf(D1.f_2.DEVICE_IDLE), configs[u1.c_2.VERY_LOW]!!.flags)
        assertTrue(configs[u1.c_2.DEFAULT]!!.flags.isEmpty())
        assertNotSame((ConfigProvider(1).get() as x1.o_2).delegate, (ConfigProvider(2).get() as x1.o_2).delegate)
    }

    @Test
    fun moduleProvidersBuildStoreAndRuntime() {
        val store = store()
        assertSame(RuntimeEnvironment.getApplication(), store.context)
        assertSame(guard, store.guard)
        // The store's config holds the same three priorities.
        assertEquals(3, store.config.configs.size)
        val calls = mutableListOf<String>()
        // Wraps a value in a Provider that logs its name when read, so the reads of the factory
        // and their order can be checked.
        fun <T> counted(name: String, value: T) = Provider<Any> { calls += name; value }
        val registry = y1.f_2(emptyMap())
        // The executor runs each task inline on the calling thread.
        val factory = EventSchedulerFactory(counted("executor", java.util.concurrent.Executor { it.run() }), counted("registry", registry), storeProvider, counted("sync", guard), counted("work", guard))
        val runtime = ModuleProvider(factory, D1.n_2(), D1.q(), 1).get() as x1.p
        // Each of the four providers is read once, in argument order.
        assertEquals(listOf("executor", "registry", "sync", "work"), calls)
        val scheduler = runtime.scheduler as EventScheduler
        assertSame(registry, scheduler.transportRegistry)
        assertSame(guard, scheduler.workScheduler)
        // The scheduler's store comes from storeProvider, hence the application context.
        assertSame(RuntimeEnvironment.getApplication(), scheduler.eventStore.context)
        assertTrue(runtime.uploader is D1.m_2 && runtime.initializer is D1.p)
    }

    @Test
    fun scheduleStoresDecoratedEventOrLogsUnknownBackend() {
        val decorated = x1.h()
        val store = store()
        val registry = y1.f_2(mapOf("cct" to v1.b_2 { decorated }))
        // Runnable::run makes scheduling synchronous, so the store can be checked right after run.
        val scheduler = EventScheduler(Runnable::run, registry, store, guard, guard)
        ScheduledTask(scheduler, x1.i_2("cct"), A2.j_2 {}, x1.h()).run()
        // The event stored under "cct" is the decorated one produced by the registry's backend.
        assertEquals(mapOf("cct" to listOf(decorated)), store.events)

        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(r: LogRecord) { logged += r.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is attached only around the unknown-backend run; removing it keeps the
        // static logger free of it for later tests.
        EventScheduler.LOGGER.addHandler(handler)
        ScheduledTask(scheduler, x1.i_2("none"), A2.j_2 {}, x1.h()).run()
        EventScheduler.LOGGER.removeHandler(handler)
        assertEquals(listOf("Transport backend 'none' is not registered"), logged)
        // The unknown backend adds no key to the store.
        assertEquals(setOf("cct"), store.events.keys)
    }

    @Test
    fun callbackKindsDispatchResponseOrFailure() {
        // The call is never executed; it is only cancelled later.
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        val holder = ui.recycler.p(z4.l_2(call))
        val seen = mutableListOf<Any>()
        val callback = object : z4.g {
            override fun a(call: z4.l_2, response: z4.O_2) { seen += response }
            override fun e(call: z4.l_2, error: Throwable) { seen += error }
        }
        val response = z4.O_2()
        // 8 hands the response to the callback's a; 9 hands the throwable to e.
        ScheduledTask(holder, callback, response, 8).run()
        val failure = IllegalStateException("boom")
        ScheduledTask(holder, callback, failure, 9).run()
        call.cancel()
        // Once the call is cancelled, 8 reports an IOException with message "Canceled" through e
        // instead of the response.
        ScheduledTask(holder, callback, response, 8).run()
        assertSame(response, seen[0])
        assertSame(failure, seen[1])
        assertTrue(seen[2] is IOException && (seen[2] as IOException).message == "Canceled")
    }

    @Test
    fun releasedSurfaceProcessorRunsErrorRunnable() {
        val processor = DefaultSurfaceProcessor(DynamicRange.SDR)
        val ran = mutableListOf<String>()
        // While the processor is live, 1 runs the task; after release it runs the error runnable.
        ScheduledTask(processor, Runnable { ran += "task" }, Runnable { ran += "error" }, 1).run()
        processor.release()
        ScheduledTask(processor, Runnable { ran += "task" }, Runnable { ran += "error" }, 1).run()
        assertEquals(listOf("task", "error"), ran)
    }
}
