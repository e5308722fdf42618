/*
 * Bundles several two-argument fold steps in one function object, and the kind given at
 * construction picks the step. Arguments arrive untyped and are cast to the types each step
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.stats

import androidx.camera.camera2.internal.compat.workaround.EncoderProfilesProviderFallback
import androidx.camera.core.impl.Quirks
import model.CalorieBarEntry
import model.WeightBarEntry
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class ContextReducer(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as Int).javaClass
                val entry = p2 as CalorieBarEntry
                return Unit
            }
            1 -> {
                (p1 as Int).javaClass
                val entry = p2 as WeightBarEntry
                return Unit
            }
            2 -> {
                // Joins context elements into a comma-separated string. An empty accumulator takes
                // the first element alone, and each later element is appended after ", ".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            3 -> {
                // Adds the element while keeping the interceptor last in the context.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element whose key is already present
                // replaces the old one instead of appearing twice.
                var result = acc.minusKey(element.key)
                if (result == EmptyCoroutineContext) {
                    return element
                } else {
                    // With no interceptor left, the element is simply appended. Otherwise the
                    // interceptor is pulled out and recombined with the rest. Example: acc =
                    // [interceptor, name] plus a new name leaves left empty and returns
                    // interceptor + element.
                    val interceptor = result[ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        return result + element
                    } else {
                        val left = result.minusKey(ContinuationInterceptor.Key)
                        if (left == EmptyCoroutineContext) {
                            return interceptor + element
                        } else {
                            return interceptor + (left + element)
                        }
                    }
                }
            }
            else -> return EncoderProfilesProviderFallback.a(p1 as String, p2 as Quirks)
        }
    }
}
