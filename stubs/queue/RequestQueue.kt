// Stand-in for the queue that takes adapted requests with a code and a flag.
package queue

import adapter.CallbackAdapter

fun interface RequestQueue {
    fun enqueue(adapter: CallbackAdapter, code: Int, flag: Int)
}
