/*
 * Tests ComponentFactory, whose constructor number picks what create, apply and then do. Kinds 0
 * and 5 build publishers around one shared static registry; kind 4 builds a registrar component
 * from the container's Context; kind 9 returns a shared executor. The apply kinds transform a list
 * or value, and the then kinds complete a task after checking the argument's type. A static helper
 * logs only successful consume results. Wrong argument types surface as ClassCastException.
 */
package app.di

import android.content.Context
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import billing.BillingOutcome
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.Qualified
import executors.SharedExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import platform.PlatformEntry
import platform.PlatformPublisher
import platform.PlatformRegistry
import results.TaskOutcome
import results.TaskValue

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    /**
     * One anonymous entry, so identity of the set can be asserted.
     */
    private val entries = setOf(object : PlatformEntry {})
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The Context is registered as a single component and the entries as a set component.
     */
    private val container = MapContainer(
        mapOf(Qualified.unqualified(Context::class.java) to context),
        mapOf(Qualified.unqualified(PlatformEntry::class.java) to entries),
    )

    @Test
    fun defaultKindsBuildPublishersSharingOneRegistry() {
        // Clearing the static registry makes the first create() fill it in.
        PlatformRegistry.instance = null
        val first = ComponentFactory(0).create(container) as PlatformPublisher
        val second = ComponentFactory(5).create(container) as PlatformPublisher
        assertSame(entries, first.entries)
        assertSame(PlatformRegistry.instance, first.registry)
        // The second kind reuses the registry that the first one created.
        assertSame(first.registry, second.registry)
    }

    @Test
    fun registrarKinds() {
        // Kind 4 wraps the Context found in the container.
        assertSame(context, (ComponentFactory(4).create(container) as AbtRegistrar.AbtComponent).context)
        // Kind 9 ignores the container and returns the singleton.
        assertSame(SharedExecutor.INSTANCE, ComponentFactory(9).create(container))
    }

    @Test
    fun applyByKind() {
        // Kind 11 gives 2 for a three-element list holding one null.
        assertEquals(2, ComponentFactory(11).apply(listOf("a", null, "b")))
        // Kind 12 returns the first element and kind 13 the argument itself.
        assertEquals("x", ComponentFactory(12).apply(listOf("x", "y")))
        assertEquals("v", ComponentFactory(13).apply("v"))
        val range = DynamicRange(2, 10)
        // Kind 3 wraps the DynamicRange in a surface processor without copying it.
        assertSame(range, (ComponentFactory(3).apply(range) as DefaultSurfaceProcessor).dynamicRange)
        assertCce { ComponentFactory(11).apply("not a list") }
        assertCce { ComponentFactory(3).apply("not a range") }
    }

    @Test
    fun thenChecksTypeByKindAndCompletesWithNull() {
        val value = object : TaskValue {}
        val outcome = object : TaskOutcome {}
        // Kind 16 takes a TaskValue and kind 0 a TaskOutcome; either gives an already completed
        // task with a null result.
        for (task in listOf(ComponentFactory(16).then(value), ComponentFactory(0).then(outcome))) {
            assertTrue(task.isComplete)
            assertNull(task.result)
        }
        // Swapping the argument types makes the cast fail.
        assertCce { ComponentFactory(16).then(outcome) }
        assertCce { ComponentFactory(0).then(value) }
    }

    @Test
    fun onlyResponseCodeZeroIsLogged() {
        // A non-zero response code logs nothing under the IAP tag.
        ComponentFactory.logConsumeResult(BillingOutcome(1), "token")
        assertTrue(ShadowLog.getLogsForTag("IAP").isEmpty())
        ComponentFactory.logConsumeResult(BillingOutcome(0), "token")
        assertEquals(listOf("Consume success"), ShadowLog.getLogsForTag("IAP").map { it.msg })
    }

    /**
     * Passes only on ClassCastException; any other exception propagates, and no exception fails
     * the test.
     */
    private fun assertCce(block: () -> Unit) {
        try {
            block()
        } catch (e: ClassCastException) {
            return
        }
        throw AssertionError("no ClassCastException")
    }
}
