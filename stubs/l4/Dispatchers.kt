// Stand-in for the executor-to-dispatcher helper: hands on to kotlinx.coroutines.
package l4

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
