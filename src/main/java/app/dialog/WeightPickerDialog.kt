package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bradalin.aiscan.calories.R
import com.shawnlin.numberpicker.NumberPicker
import kotlin.math.roundToInt

/**
 * Picks a weight in kg to one decimal from a whole-kg picker (20–300) and a tenths picker,
 * preset to weight. Save hands the picked weight to onWeightPicked; onDismissed runs however the
 * dialog closes (after a save too).
 */
class WeightPickerDialog(
    context: Context,
    private val weight: Float,
    private val onWeightPicked: (Float) -> Any?,
    private val onDismissed: () -> Any?,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weight_picker)
        // Rounded to tenths first, so 68.96 presets 69.0 rather than 68 and a tenth of 10.
        val tenths = (weight * 10).roundToInt()
        // The picker clamps a preset outside its range, so a weight of 0 starts at 20 kg.
        val whole = findViewById<NumberPicker>(R.id.npWeightWhole).apply { minValue = 20; maxValue = 300; value = tenths / 10 }
        val tenth = findViewById<NumberPicker>(R.id.npWeightTenth).apply { minValue = 0; maxValue = 9; value = tenths % 10 }
        findViewById<View>(R.id.btnDialogPositive).setOnClickListener {
            onWeightPicked(whole.value + tenth.value / 10f)
            dismiss()
        }
        findViewById<View>(R.id.btnDialogNegative).setOnClickListener { dismiss() }
        setOnDismissListener { onDismissed() }
    }
}
