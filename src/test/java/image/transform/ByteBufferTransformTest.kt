/*
 * Checks ByteBufferTransform. IDENTITY returns the given resource itself. Type 1 copies bytes from
 * index 0 up to the limit into a ByteArray, whatever the position. The source's position is left
 * unchanged, and read-only and sliced buffers give the same result.
 */
package image.transform

import image.buffer.ByteBufferData
import image.buffer.ByteBufferHolder
import image.options.TransformOptions
import image.resource.Resource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.nio.ByteBuffer

class ByteBufferTransformTest {
    /**
     * Wraps the buffer in a Resource whose get always returns one holder; recycle does nothing.
     */
    private fun held(buffer: ByteBuffer) = object : Resource<ByteBufferHolder> {
        val holder = ByteBufferHolder(ByteBufferData(buffer))
        override fun get() = holder
        override fun recycle() {}
    }

    /**
     * Runs the type-1 transform and casts its product to ByteArray.
     */
    private fun bytesOf(buffer: ByteBuffer) =
        ByteBufferTransform(1).transform(held(buffer), TransformOptions()).get() as ByteArray

    @Test
    fun typeZeroReturnsTheResourceItself() {
        val resource = held(ByteBuffer.allocate(1))
        assertSame(resource, ByteBufferTransform.IDENTITY.transform(resource, TransformOptions()))
    }

    @Test
    fun otherTypesCopyFromZeroToLimitWithoutMovingTheSource() {
        val whole = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4, 5))
        // Reading from position 3 would give only two bytes; the copy must still hold all five.
        whole.position(3)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), bytesOf(whole))
        assertEquals(3, whole.position())

        // A limit of 4 drops the last byte; asReadOnlyBuffer gives a view whose hasArray() is
        // false.
        whole.limit(4)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), bytesOf(whole.asReadOnlyBuffer()))

        // The slice's index 0 is the source's index 2, so the copy is 3, 4, 5.
        val sliced = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4, 5)).position(2).slice()
        assertArrayEquals(byteArrayOf(3, 4, 5), bytesOf(sliced))
    }
}
