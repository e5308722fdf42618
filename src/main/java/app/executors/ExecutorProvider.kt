/*
 * Builds coroutine dispatchers from executors held in a Firebase component container: each
 * instance fetches the Executor registered under one qualifier and wraps it with
 * asCoroutineDispatcher. The four shared companion instances fix kind to 0 through 3, so a
 * component registration can pass one of them as its factory.
 */
package app.executors

import G2.DefaultExecutor
import G2.IoExecutor
import G2.MainExecutor
import G2.NetworkExecutor
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/** Turns the executor registered under one qualifier into a dispatcher; [kind] selects the qualifier. */
class ExecutorProvider(@JvmField val kind: Int) : ComponentFactory<Any> {

    /**
     * Every call builds a new dispatcher around the fetched executor, and returns it typed as Any,
     * so callers must cast it.
     */
    override fun create(container: ComponentContainer): Any {
        // Any kind other than 0, 1 or 2, negatives included, falls through to the NetworkExecutor
        // qualifier, so kind 3 and kind 7 behave alike.
        return when (kind) {
            0 -> {
                val executor = container.get(Qualified(DefaultExecutor::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            1 -> {
                val executor = container.get(Qualified(IoExecutor::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val executor = container.get(Qualified(MainExecutor::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            else -> {
                val executor = container.get(Qualified(NetworkExecutor::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ExecutorProvider(0)

        @JvmField
        val IO = ExecutorProvider(1)

        @JvmField
        val MAIN = ExecutorProvider(2)

        @JvmField
        val NETWORK = ExecutorProvider(3)
    }
}
