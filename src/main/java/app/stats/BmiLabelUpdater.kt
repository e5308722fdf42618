/*
 * Shows a computed BMI on the stats screen. The value goes to the BMI view, then one of four
 * bands, split at 18.5, 25 and 30, picks the status text and background resource for the status
 * label.
 */
package app.stats


class BmiLabelUpdater(
    private val fragment: StatsFragment,
    private val bmi: Float,
) {
    fun update() {
        fragment.binding.bmiView.setBmi(bmi)
        // Bands are half-open, so a BMI of exactly 25.0 takes the third branch. NaN or infinite
        // values fail every comparison and land in the final branch.
        when {
            (bmi < 18.5f) -> {
                fragment.binding.tvBmiStatus.setText(fragment.getString(
                        2131886497))
                fragment.binding.tvBmiStatus.setBackgroundResource(
                        2131165378)
            }
            ((18.5f <= bmi) && (bmi < 25.0f)) -> {
                fragment.binding.tvBmiStatus.setText(fragment.getString(
                        2131886400))
                fragment.binding.tvBmiStatus.setBackgroundResource(
                        2131165360)
            }
            ((25.0f <= bmi) && (bmi < 30.0f)) -> {
                fragment.binding.tvBmiStatus.setText(fragment.getString(
                        2131886440))
                fragment.binding.tvBmiStatus.setBackgroundResource(
                        2131165368)
            }
            else -> {
                fragment.binding.tvBmiStatus.setText(fragment.getString(
                        2131886436))
                fragment.binding.tvBmiStatus.setBackgroundResource(
                        2131165367)
            }
        }
    }
}
