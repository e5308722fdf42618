/*
 * Collects the profile on one screen. step selects which of the seven pages is visible. The click
 * listeners change step, gender, plan and dayPerWeek, while the pickers and the endless month list
 * give the birthday. updateStep and updateGender redraw from their fields, so changing step or
 * gender needs the matching call. selectedMonth redraws the day wheel on its own. infoUser gathers
 * the answers.
 */
package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.screens.AvatarPickCallback
import app.screens.InformationBindingInflater
import app.screens.InformationClickListener
import app.screens.MonthPickerAdapter
import app.screens.MonthScrollListener
import app.screens.PlanSelectionClickListener
import app.ui.common.HiltActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityInformationBinding
import com.bradalin.aiscan.calories.domain.model.InfoUser
import constants.MonthNames
import java.time.YearMonth

/**
 * The profile questions, one step at a time (1 name and avatar, 2 gender, 3 birthday, 4 height,
 * 5 weight, 6 target weight, 7 plan and workouts per week); the last step saves the profile and
 * opens the plan.
 */
class InformationActivity : HiltActivity<ActivityInformationBinding>(InformationBindingInflater.inflater) {
    /**
     * 1-based. updateStep shows page step - 1, so valid values are 1 to 7.
     */
    var step = 1
    var gender = 0
    /**
     * 1 matches ivPlanKeep, which initView preselects.
     */
    var plan = 1
    /**
     * 1 matches ivDaysMid, which initView preselects.
     */
    var dayPerWeek = 1
    /**
     * A calendar month from 1 to 12, as YearMonth.of needs. The setter recomputes the day wheel's
     * maximum right away.
     */
    var selectedMonth = 1
        set(value) { field = value; updateDays() }
    var avatarUri: Uri? = null
    val infoUser = InfoUser()
    /**
     * Two routes for picking the avatar, both answered by AvatarPickCallback with different kinds.
     */
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), AvatarPickCallback(this, 0)::onActivityResult)
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AvatarPickCallback(this, 1)::onActivityResult)

    /**
     * A getter, so the list is rebuilt from the binding on each use. Its order defines the step
     * numbering.
     */
    private val steps get() = with(binding) { listOf(stepName, stepGender, stepBirthday, stepHeight, stepWeight, stepTargetWeight, stepPlan) }

    override fun initView() {
        with(binding) {
            ivBack.setOnClickListener(InformationClickListener(this@InformationActivity, 0))
            ivAvatarPick.setOnClickListener(InformationClickListener(this@InformationActivity, 1))
            imgAvatar.setOnClickListener(InformationClickListener(this@InformationActivity, 1))
            // The listener goes on each radio icon's parent view. Kinds 2 to 4 follow the male,
            // female, other order.
            listOf(ivGenderMale, ivGenderFemale, ivGenderOther).forEachIndexed { i, v -> (v.parent as View).setOnClickListener(InformationClickListener(this@InformationActivity, 2 + i)) }
            btnContinue.setOnClickListener(InformationClickListener(this@InformationActivity, 5))
            pickerYear.setOnValueChangedListener { _, _, _ -> updateDays() }
            // Each listener gets the whole group and its own index. Kind 0 serves the plan group
            // and kind 1 the days group.
            listOf(ivPlanLose, ivPlanKeep, ivPlanGain).let { views -> views.forEachIndexed { i, v -> v.setOnClickListener(PlanSelectionClickListener(views, i, this@InformationActivity, 0)) } }
            listOf(ivDaysLow, ivDaysMid, ivDaysHigh).let { views -> views.forEachIndexed { i, v -> v.setOnClickListener(PlanSelectionClickListener(views, i, this@InformationActivity, 1)) } }
            ivPlanKeep.isSelected = true
            ivDaysMid.isSelected = true

            // The month list is endless: it starts on a January far from both ends.
            val monthAdapter = MonthPickerAdapter()
            monthAdapter.items = arrayListOf(*MonthNames.monthsArray)
            // 1073741823 minus its remainder mod 12 (3) gives 1073741820, a multiple of 12.
            val start = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % 12
            // Selection and scroll position start on the same index, so the highlighted month is
            // the visible one.
            monthAdapter.selectedPosition = start
            val layoutManager = LinearLayoutManager(this@InformationActivity)
            val snapHelper = LinearSnapHelper()
            rvMonth.layoutManager = layoutManager
            rvMonth.adapter = monthAdapter
            // LinearSnapHelper settles the list on a single item after each fling.
            snapHelper.attachToRecyclerView(rvMonth)
            rvMonth.addOnScrollListener(MonthScrollListener(snapHelper, layoutManager, monthAdapter, this@InformationActivity))
            // Scrolls only after the adapter is attached, so the start position exists.
            layoutManager.scrollToPosition(start)
        }
        // Draws the initial gender mark and step 1 from the field defaults.
        updateGender()
        updateStep()
    }

    /** Shows the current step's page, its title and the progress through the seven steps. */
    fun updateStep() {
        // Exactly one page is visible: step 3 shows the birthday page and hides the other six.
        steps.forEachIndexed { i, page -> page.visibility = if (i == step - 1) View.VISIBLE else View.GONE }
        // The raw step is used, so step 3 sets progress 3.
        binding.pbStep.progress = step
        // With seven pages, step 3 formats step_of with 3 and 7.
        binding.tvHeaderTitle.text = getString(R.string.step_of, step, steps.size)
        // step_titles is indexed from 0, so it needs one entry per step.
        binding.tvStepTitle.text = resources.getStringArray(R.array.step_titles)[step - 1]
        binding.tvStepDescription.setText(R.string.step_description)
    }

    /** Lets the day wheel offer only the days that the chosen month of the chosen year has. */
    fun updateDays() {
        // lengthOfMonth accounts for leap years: 2024 with month 2 gives 29, and 2023 with month 2
        // gives 28. YearMonth.of throws if selectedMonth is outside 1 to 12.
        binding.pickerDay.maxValue = YearMonth.of(binding.pickerYear.value, selectedMonth).lengthOfMonth()
    }

    /** Marks the chosen gender (0 male, 1 female, 2 other). */
    fun updateGender() {
        // Exactly one of the three is marked when gender is 0 to 2; any other value marks none.
        listOf(binding.ivGenderMale, binding.ivGenderFemale, binding.ivGenderOther).forEachIndexed { i, v ->
            v.isSelected = i == gender
            v.setImageResource(if (i == gender) R.drawable.ic_radio_on else R.drawable.ic_radio_off)
        }
    }
}
