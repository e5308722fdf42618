/*
 * Acts as one multi-purpose callback whose behaviour is fixed by the integer kind given at
 * construction. As a Firebase component factory it builds or fetches components, as an arch
 * Function it passes one argument to a library helper, and as a Tasks success continuation it
 * casts its input and completes with a null result. Each instance only makes sense for the
 * interface whose kinds it handles; a kind outside a method's listed branches falls into that
 * method's else branch instead of failing. The companion adds a small logger for billing consume
 * results.
 */
package app.di

import android.util.Log
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.utils.RedirectableLiveData
import androidx.camera.core.processing.DefaultSurfaceProcessor
import billing.BillingOutcome
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import executors.SharedExecutor
import java.util.concurrent.ScheduledExecutorService
import platform.PlatformEntry
import platform.PlatformPublisher
import platform.PlatformRegistry
import results.TaskOutcome
import results.TaskValue

/**
 * kind is the only state, and every method switches on it, so one class can be registered in
 * several roles.
 */
class ComponentFactory(val kind: Int) : com.google.firebase.components.ComponentFactory<Any>, Function<Any?, Any>, SuccessContinuation<Any?, Any?> {
    /**
     * Kind 16 expects a TaskValue and every other kind a TaskOutcome; a mismatched input throws
     * ClassCastException before the null-valued task is returned.
     */
    override fun then(p0: Any?): Task<Any?> =
        when (kind) {
            16 -> {
                p0 as TaskValue
                Tasks.forResult(null)
            }
            else -> {
                p0 as TaskOutcome
                Tasks.forResult(null)
            }
        }

    override fun create(p0: ComponentContainer): Any {
        return when (kind) {
            4 -> AbtRegistrar.createComponent(p0)
            // Kinds 6 to 8 ignore the container and read the value held by the matching
            // ExecutorsRegistrar holder, cast to ScheduledExecutorService.
            6 -> ExecutorsRegistrar.BG_EXECUTOR.get() as ScheduledExecutorService
            7 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get() as ScheduledExecutorService
            8 -> ExecutorsRegistrar.LITE_EXECUTOR.get() as ScheduledExecutorService
            9 -> {
                val registrarExecutor = ExecutorsRegistrar.BG_EXECUTOR
                SharedExecutor.INSTANCE
            }
            10 -> FirebaseInstallationsRegistrar.createComponent(p0)
            else -> {
                // The default branch collects every unqualified PlatformEntry registered in the
                // container into a set. It passes that set, with the process-wide registry, to a
                // new PlatformPublisher. Each call therefore makes a new publisher, but all of
                // them share the one registry.
                val setf = p0.setOf(Qualified.unqualified(PlatformEntry::class.java))
                // Lazily created shared registry (double-checked locking)
                var registry = PlatformRegistry.instance
                if (registry == null) {
                    synchronized(PlatformRegistry::class.java) {
                        registry = PlatformRegistry.instance
                        if (registry == null) {
                            registry = PlatformRegistry(0.toByte(), 0)
                            PlatformRegistry.instance = registry
                        }
                    }
                }
                PlatformPublisher(setf, registry)
            }
        }
    }

    /**
     * Kinds 11 and 12 require a List argument and kind 13 passes the value on untyped; any other
     * kind needs a DynamicRange and builds a new DefaultSurfaceProcessor on each call.
     */
    override fun apply(p0: Any?): Any {
        return when (kind) {
            11 ->
                RequestMonitor.b(p0 as List<*>)


            12 ->
                ImageCapture.e(p0 as List<*>)


            13 ->
                RedirectableLiveData.d(p0)


            else -> DefaultSurfaceProcessor(p0 as DynamicRange)
        }
    }

    companion object {
        @JvmStatic
        fun logConsumeResult(billingResult: BillingOutcome, unused: String) {
            // Only response code 0 is logged; any other code, and the string argument, are
            // ignored.
            if (billingResult.responseCode == 0) {
                Log.d("IAP", "Consume success")
            }
        }
    }
}
