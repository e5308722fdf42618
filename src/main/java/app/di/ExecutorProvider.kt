/*
 * Turns an executor registered in a Firebase component container into a coroutine dispatcher, with
 * kind choosing the qualifier: 0 blocking, 1 lightweight, 2 background, and any other value the
 * UI-thread executor. The four companion instances cover these cases, so a caller can register a
 * shared provider instead of building a new one.
 */
package app.di

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Wraps the executor registered under the qualifier selected by [kind].
 */
class ExecutorProvider(
    val kind: Int
) : ComponentFactory<Any> {
    /**
     * Each call wraps the looked-up executor in a new dispatcher via asCoroutineDispatcher; the
     * cast fails if the container returns anything that is not an Executor.
     */
    override fun create(p0: ComponentContainer): Any {
        return when (kind) {
            0 -> {
                (
                    p0.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
                ).asCoroutineDispatcher()
            }
            1 -> (
                p0.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()
            2 -> (
                p0.get(Qualified(Background::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()
            else -> (
                p0.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor
            ).asCoroutineDispatcher()
        }
    }

    companion object {
        @JvmField
        val blockingExecutorProvider: ExecutorProvider = ExecutorProvider(0)

        @JvmField
        val lightweightExecutorProvider: ExecutorProvider = ExecutorProvider(1)

        @JvmField
        val backgroundExecutorProvider: ExecutorProvider = ExecutorProvider(2)

        @JvmField
        val uiExecutorProvider: ExecutorProvider = ExecutorProvider(3)
    }
}
