/*
 * Exercises BitmapCompressor, whose constructor arguments pick the behaviour under test. Kind 6
 * compresses a bitmap resource to JPEG bytes, the context form holds an AlertDialogBuilder for
 * createDialog, and kind 0 fills fixed slots through pushItem. The queue form submits requests,
 * toModel copies quality and data, and a static helper deletes database files. Graphics run in
 * native mode so real bitmaps can be created and compressed.
 */
package app.support

import alert.AlertDialogBuilder
import android.content.DialogInterface
import android.graphics.Bitmap
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.R
import image.options.TransformOptions
import image.resource.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import queue.RequestQueue
import request.Request
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapCompressorTest {
    @Test
    fun kindSixCompressesToJpegAndRecyclesTheSource() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val source = object : Resource<Bitmap> {
            override fun get() = bitmap
            override fun recycle() = bitmap.recycle()
        }
        val bytes = BitmapCompressor(6, false).transform(source, TransformOptions()).get() as ByteArray
        // Every JPEG stream opens with the bytes FF D8, the start-of-image marker.
        assertEquals(0xFF.toByte(), bytes[0])
        assertEquals(0xD8.toByte(), bytes[1])
        // The transform recycles the source resource once the bytes are produced.
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun deleteDatabaseFileSkipsInMemoryAndBlankNames() {
        // Neither an in-memory name, here written in capitals, nor a whitespace-only name leaves a
        // log entry under SupportSQLite.
        BitmapCompressor.deleteDatabaseFile(":MEMORY:")
        BitmapCompressor.deleteDatabaseFile(" \t ")
        assertTrue(ShadowLog.getLogsForTag("SupportSQLite").isEmpty())

        val file = File.createTempFile("data", ".sqlite")
        BitmapCompressor.deleteDatabaseFile(file.path)
        assertFalse(file.exists())
        // A real file is removed and exactly one entry is logged for it.
        assertEquals(1, ShadowLog.getLogsForTag("SupportSQLite").size)
    }

    @Test
    fun createDialogAppliesTheBuilderTitleAndList() {
        // AppCompat dialogs need an AppCompat theme on the context that builds them.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_AppCompat_Light) }
        val compressor = BitmapCompressor(context)
        // The context constructor puts an AlertDialogBuilder in data. The fields set on it below
        // must show up in the controller that createDialog builds.
        val builder = compressor.data as AlertDialogBuilder
        var clicked = -1
        builder.title = "Meals"
        builder.adapter = ArrayAdapter(builder.context, android.R.layout.simple_list_item_1, arrayOf("a", "b"))
        builder.isSingleChoice = true
        builder.onItemClickListener = DialogInterface.OnClickListener { _, which -> clicked = which }

        val controller = compressor.createDialog().controller
        val list = controller.listView
        assertEquals("Meals", controller.title)
        assertSame(builder.adapter, controller.adapter)
        assertEquals(ListView.CHOICE_MODE_SINGLE, list.choiceMode)
        // A click at position 1 reaches the builder's listener with which equal to 1.
        list.onItemClickListener!!.onItemClick(list, null, 1, 1)
        assertEquals(1, clicked)
    }

    @Test
    fun pushItemDropsItemsOnceAll256SlotsAreFilled() {
        val compressor = BitmapCompressor(0, false)
        // 257 items are pushed so that exactly one overflows the 256 slots.
        val items = List(257) { Item() }
        items.forEach(compressor::pushItem)
        val slots = compressor.data as Array<*>
        assertEquals(items.take(256), slots.toList())
        // quality counts the filled slots and stops at 256, and the extra item is dropped.
        assertEquals(256, compressor.quality)
    }

    @Test
    fun submitRequestEnqueuesTheAdaptedRequestWithCodeAndFlag() {
        val request = object : Request {}
        var got: List<Any>? = null
        // The queue receives an adapter wrapping the request, along with code 3 and flag 9
        // unchanged.
        BitmapCompressor(RequestQueue { adapter, code, flag -> got = listOf(adapter.request, code, flag) }, 0)
            .submitRequest(request, 3, 9)
        assertEquals(listOf(request, 3, 9), got)
    }

    @Test
    fun toModelTakesStringOrNullDataAndRejectsOtherTypes() {
        // The string form keeps its string as data and its number as quality.
        val model = BitmapCompressor("token", 7).toModel()
        assertEquals(7, model.quality)
        assertEquals("token", model.data)
        assertNull(BitmapCompressor(1, false).toModel().data)
        try {
            // Kind 6 holds data that is neither a String nor null, so toModel's cast throws.
            BitmapCompressor(6, false).toModel()
            throw AssertionError("expected ClassCastException")
        } catch (expected: ClassCastException) {
        }
    }
}
