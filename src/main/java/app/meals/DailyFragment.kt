/*
 * Drives the daily screen: it reads the calorie target and a JSON user profile from shared
 * preferences, draws a Sunday-to-Saturday strip of day numbers with selectedDate highlighted, and
 * attaches click listeners to the meal rows, meal images, action button and day cells. Weight
 * handling lives in separate functions: collectWeightState starts LifecycleCollector, which reruns
 * observeWeightState while the view is started, and onResume launches ShowWeightDialog when the
 * stored last-log date differs from today. infoUser must be loaded before that dialog runs,
 * because the dialog falls back to its weight.
 */
package app.meals

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.data.dao.WeightDao
import com.bradalin.aiscan.calories.databinding.FragmentDailyBinding
import app.ui.ClickHandler
import app.ui.click.SwitchedClickListener
import com.google.gson.Gson
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyFragment : BaseFragment<FragmentDailyBinding>() {

    var weightValue: Double = 0.0

    lateinit var infoUser: InfoUser

    @Inject
    lateinit var weightDao: WeightDao

    val viewModel: DailyViewModel by viewModels()
    /**
     * Compared with each drawn date in updateWeekDays to pick the highlighted cell, and it starts
     * as today.
     */
    var selectedDate: LocalDate = LocalDate.now()
    var targetCalories = 0.0

    override fun loadCalorieTarget() {
        // A missing key gives 0, so the target stays 0.0 until one is saved, and the week strip is
        // redrawn afterwards.
        targetCalories = prefs().sharedPreferences.getFloat("pref_calo_target", 0f).toDouble()
        updateWeekDays()
    }

    override fun collectWeightState() {
        // The view lifecycle scope cancels this collector when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleCollector(this@DailyFragment)
        }
    }

    override fun setClickListeners() {
        // Indexes 0 to 3 follow array order, so a meal's row and its image receive the same index;
        // rows pass 1 and images pass 0 as the last argument.
        arrayOf<LinearLayout>(
            binding.layoutMealFirst,
            binding.layoutMealSecond,
            binding.layoutMealThird,
            binding.layoutMealFourth
        ).forEachIndexed { index, linearLayout ->
            linearLayout.setOnClickListener(DailyClickListener(this, index, 1))
        }

        arrayOf<ImageView>(
            binding.imageMealFirst,
            binding.imageMealSecond,
            binding
                .imageMealThird,
            binding.imageMealFourth
        ).forEachIndexed { index, imageView ->
            imageView.setOnClickListener(DailyClickListener(this, index, 0))
        }
        util.UiHelpers.setClickAction(binding.actionButton, ClickHandler(this, 10))

    }

    override fun loadUserInfo() {
        val json = prefs().sharedPreferences.getString("pref_info_user_obj", null)
        infoUser = Gson().fromJson(json, InfoUser::class.java)
        // A null or blank name leaves the label's current text unchanged.
        if (infoUser.name?.isNotBlank() == true) {
            binding.tvUserName.text = infoUser.name
        }
    }

    fun updateWeekDays() {
        val today = LocalDate.now()

        // Calculate Sunday of this week
        val sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

        // The array order must match the plusDays offsets, with index 0 for Sunday and 6 for
        // Saturday. If today is a Wednesday, previousOrSame steps back three days and Wednesday
        // lands at index 3; on a Sunday no step is taken.
        val textViews = arrayOf(binding.tvSunday,binding.tvMonday,binding.tvTuesday,binding.tvWednesday,binding.tvThursday,binding.tvFriday,binding.tvSaturday)

        for (i in 0..6) {
            val date = sunday.plusDays(i.toLong())
            val textView = textViews[i]

            // Set date number
            textView.text = date.dayOfMonth.toString()

            // Colors are only applied while a context is available
            val ctx = hostContext

            if (ctx != null) {
                if (date == selectedDate) {
                    // Selected date → background + text color
                    textView.setBackgroundResource(R.drawable.cl_ed8614)
                    textView.setTextColor(ctx.getColor(R.color.white))
                } else {
                    // Non-selected
                    textView.background = null
                    textView.setTextColor(ctx.getColor(R.color.text_primary))
                }
            }

            // Handle selection click
            textView.setOnClickListener(SwitchedClickListener(2, this, date))
        }
    }

    override fun onResume() {
        super.onResume()
        val today = LocalDate.now().toString()
        val lastLog = prefs().sharedPreferences
            .getString("pref_last_weight_log_date", null)

        // Prompt for a weight entry when none was logged today
        if (lastLog != today) {
            val currentTime = LocalDate.now().toString()
            lifecycleScope.launch {
                ShowWeightDialog(this@DailyFragment, currentTime)
            }

        }
        // Re-read on every resume rather than only when the view is created.
        binding.tvTotalCalories.text = prefs().totalCalories.toString()
    }
}
