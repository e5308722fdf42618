/*
 * Inflates the edit-information layout and binds a back image, four EditTexts for name, target
 * weight, weight and height, and a save view.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityEditInformationBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val edtName: EditText,
    @JvmField val edtTargetWeight: EditText,
    @JvmField val edtWeight: EditText,
    @JvmField val edtHeight: EditText,
    @JvmField val btnSave: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityEditInformationBinding {
            val root = inflater.inflate(R.layout.activity_edit_information, null, false) as LinearLayout
            // The four EditTexts share a type, so passing them out of order compiles but sends
            // each input to the wrong field.
            return ActivityEditInformationBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.edtName),
                root.findViewById(R.id.edtTargetWeight), root.findViewById(R.id.edtWeight), root.findViewById(R.id.edtHeight),
                root.findViewById(R.id.btnSave))
        }
    }
}
