/*
 * Holds one untyped value and one integer whose meaning depends on which constructor ran, and each
 * method reads them under its own interpretation. As an ImageTransform it compresses a bitmap to
 * bytes with a stored format and quality. Built from a Context it keeps a dialog builder and theme
 * for createDialog. It can also hold a request queue, a token, or a fixed slot array filled by
 * pushItem. Calling a method whose expected kind differs from what the constructor stored fails
 * with a cast error. The companion deletes a database file unless the name is blank or in-memory.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.support

import adapter.CallbackAdapter
import alert.AlertDialog
import alert.AlertDialogBuilder
import alert.ChoiceAdapter
import alert.ItemClickListener
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import image.bytes.ByteArrayResource
import image.engine.Resource
import image.load.TransformOptions
import image.transform.ImageTransform
import models.Model
import queue.RequestQueue
import request.Request
import tokens.Token
import java.io.File

class BitmapCompressor : ImageTransform {

    /**
     * Set by the constructor to a RequestQueue, a CompressFormat, a dialog builder, a slot array,
     * a token or null.
     */
    var data: Any? = null
    /**
     * Compress quality, theme id, error code, timeout or next free array index, depending on the
     * constructor.
     */
    var quality: Int = 0

    constructor() {}

    constructor(queue: RequestQueue, errorCode: Int) {
        data = queue
        quality = errorCode
    }

    /**
     * Kind 1 gives null with 255, kind 6 gives JPEG at 100, and any other kind gives an empty
     * 256-slot array.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            1 -> {
                data = null
                quality = 255
            }
            6 -> {
                data = Bitmap.CompressFormat.JPEG
                quality = 100
            }
            else -> {
                // quality stays 0, so pushItem starts filling at slot 0.
                data = arrayOfNulls<Any>(256)
            }
        }
    }

    constructor(context: Context) {
        // The first result is kept as quality for the dialog in createDialog; resolving it again
        // themes the builder's context.
        val themeId: Int = AlertDialog.resolveTheme(context, 0)
        val theme: Int = AlertDialog.resolveTheme(context, themeId)
        data = AlertDialogBuilder(ContextThemeWrapper(context, theme))
        quality = themeId
    }

    constructor(token: Any?, bindTimeoutMs: Int) {
        data = token
        quality = bindTimeoutMs
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            val database = ":memory:"
            // SQLite's in-memory name, compared ignoring case, has no file to delete.
            if (fileName.equals(database, ignoreCase = true)) return
            // Trims characters at or below a space from both ends: i skips leading ones, then
            // length shrinks from the end. Example: "  a.db " gives i=2, length=5, so "a.db".
            var i = 0
            var length = fileName.length - 1
            var startsWithWhitespace = false
            while (i <= length) {
                val match: Boolean = fileName[if (startsWithWhitespace) length else i] <= ' '
                if (startsWithWhitespace) {
                    if (!match) break else length--
                } else {
                    if (match) i++ else startsWithWhitespace = true
                }
            }
            // A name that is empty or all whitespace deletes nothing.
            if (fileName.subSequence(i, length + 1).toString().length == 0) return
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            // Deletion errors are logged and swallowed, so callers never see them.
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (ignored: Exception) {
                Log.w("SupportSQLite", "delete failed: ", ignored)
            }
        }
    }

    /**
     * Expects data to be a String or null, as set by the token constructor.
     */
    fun toModel(): Model {
        val model = Model()
        model.quality = quality
        model.data = data as String?
        return model
    }

    /**
     * Needs the kind 6 constructor, so the bitmap becomes JPEG bytes at quality 100.
     */
    override fun transform(requestEntry: Resource<Bitmap>, options: TransformOptions): Resource<*> {
        val baos = java.io.ByteArrayOutputStream()
        (requestEntry.get() as Bitmap).compress(data as Bitmap.CompressFormat?, quality, baos)
        // The input resource is released once its bytes are copied, so the caller must not use it
        // afterwards.
        requestEntry.recycle()
        return ByteArrayResource(baos.toByteArray())
    }

    /**
     * Needs the Context constructor, whose builder and theme id this reads.
     */
    fun createDialog(): AlertDialog {
        val bAlertDialogBuilder = data as AlertDialogBuilder
        val dialog = AlertDialog(bAlertDialogBuilder.context, quality)
        val controller = dialog.controller

        // A custom view replaces the title and icon, which are applied only when there is none.
        if (bAlertDialogBuilder.customView != null) {
            controller.customView = bAlertDialogBuilder.customView
        } else {
            if (bAlertDialogBuilder.title != null) {
                controller.title = bAlertDialogBuilder.title
                // The title view may not exist yet; when it does, its text is updated right away.
                if (controller.titleView != null) {
                    controller.titleView!!.text = bAlertDialogBuilder.title
                }
            }

            if (bAlertDialogBuilder.icon != null) {
                controller.icon = bAlertDialogBuilder.icon
                if (controller.iconView != null) {
                    controller.iconView!!.visibility = View.VISIBLE
                    controller.iconView!!.setImageDrawable(bAlertDialogBuilder.icon)
                }
            }
        }

        // The list view is built only when the builder has an adapter.
        if (bAlertDialogBuilder.adapter != null) {
            val listView = bAlertDialogBuilder.inflater
                    .inflate(controller.listItemLayout, null) as RecycleListView

            val layout: Int = if (bAlertDialogBuilder.isSingleChoice) controller.singleChoiceItemLayout
            else controller.multiChoiceItemLayout

            controller.adapter = (if (bAlertDialogBuilder.adapter == null)
                ChoiceAdapter(bAlertDialogBuilder.context, layout, android.R.id.text1, null)
            else bAlertDialogBuilder.adapter) as ListAdapter

            controller.checkedItem = bAlertDialogBuilder.checkedItem

            if (bAlertDialogBuilder.onItemClickListener != null) {
                listView.onItemClickListener = ItemClickListener(bAlertDialogBuilder, controller)
            }

            if (bAlertDialogBuilder.isSingleChoice) {
                // Only single choice sets a mode; otherwise the inflated layout's mode stays.
                listView.choiceMode = RecycleListView.CHOICE_MODE_SINGLE
            }

            controller.listView = listView
        }

        // These settings always apply, and cancel and dismiss listeners are cleared whatever the
        // builder held.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        if (bAlertDialogBuilder.onKeyListener != null) {
            dialog.setOnKeyListener(bAlertDialogBuilder.onKeyListener)
        }

        return dialog
    }

    /**
     * True only when data holds a non-null Token from the token constructor.
     */
    fun isBound(): Boolean {
        return data as Token? != null
    }

    /**
     * Needs the RequestQueue constructor; the request is wrapped in a CallbackAdapter before
     * queuing.
     */
    fun submitRequest(request: Request, code: Int, flag: Int) {
        (data as RequestQueue).enqueue(CallbackAdapter(request), code, flag)
    }

    /**
     * Stores the cell at index quality and advances it; after all 256 slots are filled, quality is
     * 256 and further pushes are dropped.
     */
    fun pushItem(cell: Item) {
        val array = data as Array<Any?>
        if (quality < array.size) {
            array[quality] = cell
            quality++
        }
    }
}
