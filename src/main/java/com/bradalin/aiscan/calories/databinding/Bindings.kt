/*
 * Holds view references for the splash, intro, language, permission, onboarding, plan and
 * result-editing screens and for the daily, progress and setting fragments. None of these bindings
 * inflates a layout itself: whoever builds one finds the views and passes them in, root first.
 * Every field is a non-null @JvmField, read directly as a Java field. Because of that, each class
 * needs its own explicit getRoot override to fulfil ViewBinding.
 */
package com.bradalin.aiscan.calories.databinding

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bradalin.aiscan.calories.util.view_custom.BmiView
import com.bradalin.aiscan.calories.util.view_custom.CalorieBarChartView
import com.bradalin.aiscan.calories.util.view_custom.GradientHalfCircularProgressBar
import com.bradalin.aiscan.calories.util.view_custom.CirclePercentProgress
import com.bradalin.aiscan.calories.util.view_custom.WeightBarChartView
import com.google.android.material.imageview.ShapeableImageView
import com.shawnlin.numberpicker.NumberPicker

// The view bindings of the screens the first-commit inflaters build: fields as their users read them,
// constructor order as the inflaters pass them.

class SplashBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val textView: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Intro screen: a ViewPager2 for its pages, alongside an action LinearLayout and a TextView.
 */
class ActivityIntroBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val layoutAction: LinearLayout,
    @JvmField val actionText: TextView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * One intro page. Unlike the other bindings here, its root field is named rootView, and getRoot
 * returns it. The four indicator ImageViews share a type with imageView, so their argument
 * positions must follow the constructor exactly.
 */
class ItemPageBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val imageView: ImageView,
    @JvmField val textDescription: TextView,
    @JvmField val textTitle: TextView,
    @JvmField val indicatorOne: ImageView,
    @JvmField val indicatorTwo: ImageView,
    @JvmField val indicatorThree: ImageView,
    @JvmField val indicatorFour: ImageView,
) : ViewBinding {
    override fun getRoot() = rootView
}

/**
 * Language screen: back and next images, the language RecyclerView and a title text.
 */
class ActivityLanguageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val backButton: ImageView,
    @JvmField val nextButton: ImageView,
    @JvmField val recyclerLang: RecyclerView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * One language row. root and itemLayout are separate LinearLayout fields, and flagImage and
 * checkImage are both ImageViews, so their order matters to the caller.
 */
class ItemLanguageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val flagImage: ImageView,
    @JvmField val checkImage: ImageView,
    @JvmField val itemLayout: LinearLayout,
    @JvmField val descriptionText: TextView,
    @JvmField val nameText: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Permission screen: an illustration, a description text and an image for the permission's state.
 */
class ActivityPermissionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val ivIllustration: ImageView,
    @JvmField val tvDescription: TextView,
    @JvmField val ivPermissionState: ImageView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Onboarding form with seven step containers, five NumberPickers from the com.shawnlin library,
 * three ImageView triples for gender, plan and days, matching gender labels, and a month
 * RecyclerView. Many parameters share the types ImageView, ConstraintLayout, NumberPicker or
 * TextView. A swap in argument order still compiles but wires a view to the wrong field.
 */
class ActivityInformationBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnContinue: TextView,
    @JvmField val edtName: EditText,
    @JvmField val ivAvatarPick: ImageView,
    @JvmField val imgAvatar: ShapeableImageView,
    @JvmField val ivBack: ImageView,
    @JvmField val ivGenderMale: ImageView,
    @JvmField val ivGenderFemale: ImageView,
    @JvmField val ivGenderOther: ImageView,
    @JvmField val ivPlanLose: ImageView,
    @JvmField val ivPlanKeep: ImageView,
    @JvmField val ivPlanGain: ImageView,
    @JvmField val ivDaysLow: ImageView,
    @JvmField val ivDaysMid: ImageView,
    @JvmField val ivDaysHigh: ImageView,
    @JvmField val stepName: ConstraintLayout,
    @JvmField val stepGender: ConstraintLayout,
    @JvmField val stepBirthday: ConstraintLayout,
    @JvmField val stepHeight: ConstraintLayout,
    @JvmField val stepWeight: ConstraintLayout,
    @JvmField val stepTargetWeight: ConstraintLayout,
    @JvmField val stepPlan: ConstraintLayout,
    @JvmField val pickerWeight: NumberPicker,
    @JvmField val pickerYear: NumberPicker,
    @JvmField val pickerDay: NumberPicker,
    @JvmField val pickerHeight: NumberPicker,
    @JvmField val pickerTargetWeight: NumberPicker,
    @JvmField val pbStep: ProgressBar,
    @JvmField val rvMonth: RecyclerView,
    @JvmField val tvStepTitle: TextView,
    @JvmField val tvStepDescription: TextView,
    @JvmField val tvGenderMale: TextView,
    @JvmField val tvGenderFemale: TextView,
    @JvmField val tvGenderOther: TextView,
    @JvmField val tvHeaderTitle: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * A single month TextView under a ConstraintLayout root.
 */
class ItemMonthBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val tvMonth: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Plan screen. It has both btnBack, a TextView, and ivBack, an ImageView, as distinct fields, plus
 * a CirclePercentProgress, message and scroll containers, and four ImageViews whose order must
 * match the caller's.
 */
class ActivityShowPlanBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnBack: TextView,
    @JvmField val clMessageBundle: ConstraintLayout,
    @JvmField val nsvContentBundle: NestedScrollView,
    @JvmField val ivBack: ImageView,
    @JvmField val ivEnergyPicture: ImageView,
    @JvmField val ivFat: ImageView,
    @JvmField val ivProtein: ImageView,
    @JvmField val ivShowPlanCongratulation: ImageView,
    @JvmField val progressView: CirclePercentProgress,
    @JvmField val tvTitle: TextView,
    @JvmField val tvMainMessage: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Result editing: five EditTexts in the order calories, carbs, fat, fiber, protein. They share a
 * type, so each value lands in whichever field its position selects.
 */
class ActivityEditResultBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnSave: TextView,
    @JvmField val edtCalories: EditText,
    @JvmField val edtCarbs: EditText,
    @JvmField val edtFat: EditText,
    @JvmField val edtFiber: EditText,
    @JvmField val edtProtein: EditText,
    @JvmField val ivBack: ImageView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Daily fragment: four parallel meal sets (images, reached icons, layouts, progress bars, grams
 * texts), four macro progress bars with target texts, and seven day TextViews from Sunday to
 * Saturday. caloriesProgress sits between mealType0Progress and mealType1Progress in the parameter
 * order, so a caller must pass it in that slot.
 */
class FragmentDailyBinding(
    @JvmField val root: LinearLayout,
    @JvmField val imageMealFirst: ImageView,
    @JvmField val imageMealSecond: ImageView,
    @JvmField val imageMealThird: ImageView,
    @JvmField val imageMealFourth: ImageView,
    @JvmField val mealType0ReachedIcon: ImageView,
    @JvmField val mealType1ReachedIcon: ImageView,
    @JvmField val mealType2ReachedIcon: ImageView,
    @JvmField val mealType3ReachedIcon: ImageView,
    @JvmField val actionButton: LinearLayout,
    @JvmField val layoutMealFirst: LinearLayout,
    @JvmField val layoutMealSecond: LinearLayout,
    @JvmField val layoutMealThird: LinearLayout,
    @JvmField val layoutMealFourth: LinearLayout,
    @JvmField val mealType0Progress: ProgressBar,
    @JvmField val caloriesProgress: GradientHalfCircularProgressBar,
    @JvmField val mealType1Progress: ProgressBar,
    @JvmField val mealType2Progress: ProgressBar,
    @JvmField val mealType3Progress: ProgressBar,
    @JvmField val carbProgress: ProgressBar,
    @JvmField val proteinProgress: ProgressBar,
    @JvmField val fatProgress: ProgressBar,
    @JvmField val fiberProgress: ProgressBar,
    @JvmField val caloriesLeftText: TextView,
    @JvmField val carbTargetText: TextView,
    @JvmField val proteinTargetText: TextView,
    @JvmField val fatTargetText: TextView,
    @JvmField val fiberTargetText: TextView,
    @JvmField val mealType0GramsText: TextView,
    @JvmField val mealType1GramsText: TextView,
    @JvmField val mealType2GramsText: TextView,
    @JvmField val mealType3GramsText: TextView,
    @JvmField val tvTotalCalories: TextView,
    @JvmField val tvUserName: TextView,
    @JvmField val tvSunday: TextView,
    @JvmField val tvMonday: TextView,
    @JvmField val tvTuesday: TextView,
    @JvmField val tvWednesday: TextView,
    @JvmField val tvThursday: TextView,
    @JvmField val tvFriday: TextView,
    @JvmField val tvSaturday: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Progress fragment: BMI, calorie-chart and weight-chart custom views, previous and next images,
 * the total, weekly, monthly and yearly texts, and separate empty-state texts for the calorie and
 * weight charts.
 */
class FragmentProgressBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bmiView: BmiView,
    @JvmField val calorieChart: CalorieBarChartView,
    @JvmField val weightChart: WeightBarChartView,
    @JvmField val btnNext: ImageView,
    @JvmField val btnPrevious: ImageView,
    @JvmField val tvTotal: TextView,
    @JvmField val tvWeekly: TextView,
    @JvmField val tvMonthly: TextView,
    @JvmField val tvYearly: TextView,
    @JvmField val tvDateRange: TextView,
    @JvmField val currentWeightText: TextView,
    @JvmField val calorieEmptyView: TextView,
    @JvmField val weightEmptyView: TextView,
    @JvmField val tvTargetWeight: TextView,
    @JvmField val tvBmiStatus: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Setting fragment: an update-height button, the user avatar, five LinearLayout rows for BMI, BMR,
 * BSA, goal and protein, and four TextViews that must be passed in constructor order.
 */
class FragmentSettingBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnUpdateHeight: AppCompatButton,
    @JvmField val imgAvatarUser: ShapeableImageView,
    @JvmField val llBmi: LinearLayout,
    @JvmField val llBmr: LinearLayout,
    @JvmField val llBsa: LinearLayout,
    @JvmField val llGoal: LinearLayout,
    @JvmField val llProtein: LinearLayout,
    @JvmField val tvNameEmailUser: TextView,
    @JvmField val tvNameUser: TextView,
    @JvmField val tvProfile: TextView,
    @JvmField val tvTitleWeight: TextView,
) : ViewBinding {
    override fun getRoot() = root
}
