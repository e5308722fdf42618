/*
 * Shows calorie and weight charts for a chosen period and lets the user step that period backward
 * or forward. The fields period and selectedDate are the shared state. getDateRange turns them
 * into a start and end date, updateHeader and updateTabs redraw the controls from them, and
 * reloadData hands the range to the two chart updaters. Any change of period or date must update
 * that state first and then call updateHeader and reloadData, as shiftDate and setPeriod do, or
 * the header and charts show different ranges.
 */
package app.stats

import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import app.ui.base.BaseBindingFragment
import kotlinx.coroutines.launch
import app.database.LocalDatabase
import app.data.dao.MealDao
import com.bradalin.aiscan.calories.databinding.FragmentProgressBinding
import app.stats.BmiLoader
import app.stats.CalorieChartUpdater
import app.stats.CurrentWeightUpdater
import app.stats.PeriodClickListener
import app.stats.ProgressBindingInflater
import app.stats.WeightChartUpdater
import app.stats.ChartPeriod
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class StatsFragment : BaseBindingFragment<FragmentProgressBinding>(ProgressBindingInflater) {

    @Inject
    lateinit var mealRepository: MealDao
    @Inject
    lateinit var statsRepository: LocalDatabase

    var userInfo: InfoUser = InfoUser()
    var period: ChartPeriod = ChartPeriod.Weekly
    /**
     * Only the part each period needs is read: the week it falls in, its year and month, or its
     * year. Total ignores it.
     */
    var selectedDate: LocalDate = LocalDate.now()
    val shortDayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d")
    val monthYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

    override fun inject(component: di.component.FragmentComponentImpl) {
        mealRepository = component.singletonImpl.provider6.get() as MealDao
        statsRepository = component.singletonImpl.provider3.get() as LocalDatabase
    }

    override fun onPrepare() {}

    override fun onLoad() {
        reloadData()
    }

    override fun setupClickListeners() {
        binding.tvWeekly.setOnClickListener(PeriodClickListener(this, 0))
        binding.tvMonthly.setOnClickListener(PeriodClickListener(this, 1))
        binding.tvYearly.setOnClickListener(PeriodClickListener(this, 2))
        binding.tvTotal.setOnClickListener(PeriodClickListener(this, 3))
        binding.btnPrevious.setOnClickListener(PeriodClickListener(this, 4))
        binding.btnNext.setOnClickListener(PeriodClickListener(this, 5))
        binding.tvDateRange.setOnClickListener(PeriodClickListener(this, 6))
    }

    override fun onLoadData() {
        // A missing key gives a null string, which Gson parses to null, so the elvis falls back to
        // a default InfoUser instead of failing.
        val json = prefsHelper().getPreferences().getString("pref_info_user_obj", null)
        userInfo = Gson().fromJson(json, InfoUser::class.java) ?: InfoUser()
        binding.tvTargetWeight.text = "${userInfo.targetWeight}"

        updateTabs()
        updateHeader()

        lifecycleScope.launch(Dispatchers.IO) { BmiLoader(this@StatsFragment).load() }
    }

    /**
     * Maps the current period to an inclusive start and end date. Weekly runs Monday to Sunday
     * around selectedDate: a Wednesday gives the Monday two days before and the Sunday four days
     * after, and a Monday gives itself. Total starts at a fixed date and ends today.
     */
    fun getDateRange(): Pair<LocalDate, LocalDate> = when (period) {
        ChartPeriod.Weekly -> {
            val mon = selectedDate.`with`(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            mon to mon.plusDays(6)
        }
        ChartPeriod.Monthly -> {
            val ym = YearMonth.of(selectedDate.year, selectedDate.month)
            ym.atDay(1) to ym.atEndOfMonth()
        }
        ChartPeriod.Yearly -> {
            LocalDate.of(selectedDate.year, 1, 1) to LocalDate.of(selectedDate.year, 12, 31)
        }
        ChartPeriod.Total -> LocalDate.of(2000, 1, 1) to LocalDate.now()
    }

    fun reloadData() {
        // Both updaters get the same range and run as separate coroutines in the fragment's
        // lifecycle scope, so neither waits for the other and both are cancelled with that scope.
        val (start, end) = getDateRange()

        lifecycleScope.launch { CalorieChartUpdater(this@StatsFragment, start, end).update() }
        lifecycleScope.launch { WeightChartUpdater(this@StatsFragment, start, end).update() }
    }

    override fun onResume() {
        super.onResume()

        // Tải lại cân nặng hiện tại và biểu đồ khi quay lại tab
        lifecycleScope.launch { CurrentWeightUpdater(this@StatsFragment).update() }

        reloadData()
    }

    /**
     * Moves selectedDate by one period per unit of direction, and a negative direction goes back.
     * Month steps clamp the day: the 31st moved one month into a 30-day month becomes the 30th,
     * which does not matter because the monthly range uses only year and month. Total returns
     * early, so its branch never changes the date.
     */
    fun shiftDate(direction: Int) {
        if (period == ChartPeriod.Total) return
        selectedDate = when (period) {
            ChartPeriod.Weekly -> selectedDate.plusDays((direction * 7).toLong())
            ChartPeriod.Monthly -> selectedDate.plusMonths(direction.toLong())
            ChartPeriod.Yearly -> selectedDate.plusYears(direction.toLong())
            ChartPeriod.Total -> selectedDate
        }
        updateHeader(); reloadData()
    }

    fun updateHeader() {
        val enabled = period != ChartPeriod.Total
        binding.btnPrevious.isEnabled = enabled
        binding.btnNext.isEnabled = enabled
        binding.btnPrevious.alpha = if (enabled) 1f else 0.3f
        binding.btnNext.alpha = if (enabled) 1f else 0.3f
        val (start, end) = getDateRange()
        binding.tvDateRange.text = when (period) {
            // A week label carries only the start date's year, so a week that runs from December
            // into January shows the earlier year.
            ChartPeriod.Weekly -> "${start.format(shortDayFormat)} - ${end.format(shortDayFormat)}, ${start.year}"
            ChartPeriod.Monthly -> start.format(monthYearFormat)
            ChartPeriod.Yearly -> start.year.toString()
            ChartPeriod.Total -> getString(R.string.all_history)
        }
    }

    fun updateTabs() {
        listOf(
            ChartPeriod.Weekly to binding.tvWeekly,
            ChartPeriod.Monthly to binding.tvMonthly,
            ChartPeriod.Yearly to binding.tvYearly,
            ChartPeriod.Total to binding.tvTotal
        ).forEach { (p, view) ->
            val selected = p == period
            view.setBackgroundResource(if (selected) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
            view.setTextColor(resources.getColor(if (selected) R.color.white else R.color.gray, null))
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * The JVM name keeps this method from clashing with the generated setter of the mutable period
     * property, which has the same signature. Picking a period also resets the date to today.
     */
    @JvmName("selectPeriod") fun setPeriod(p: ChartPeriod) {
        period = p; selectedDate = LocalDate.now(); updateTabs(); updateHeader(); reloadData()
    }
}
