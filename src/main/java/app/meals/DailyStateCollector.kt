/*
 * Turns the daily screen's flow values into view updates. One collector class serves three flows,
 * and its branch number decides whether a value is read as the meal list, the DailyNutrition
 * totals or a selected-date value. The meal branch writes the summed calories into the fragment's
 * weightValue and reads targetCalories plus four macro targets from shared preferences. The
 * nutrition branch reads the same four targets, and the date branch stores the date on the
 * fragment. Every branch works through the fragment it was built with.
 */
package app.meals

import android.view.View
import com.bradalin.aiscan.calories.domain.model.DailyNutrition
import com.bradalin.aiscan.calories.domain.model.Meal
import debug.LoggerHolder
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import java.util.Locale

/**
 * branch is fixed for each instance. The observe functions pass 0, 1 and 2, and any value other
 * than 0 or 1 takes the date path.
 */
class DailyStateCollector(val fragment: DailyFragment, val branch: Int) : FlowCollector<Any?> {
    /**
     * Views are changed directly here, so emit must run on the main thread. Each branch casts
     * value to the type it expects and throws ClassCastException if the runtime class does not
     * match.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val meals = value as List<Meal>
                
                // Calculate total calories for the day
                fragment.weightValue = 0.0
                // weightValue was just reset and is rebuilt from the whole list on every emission.
                // Without the reset, the totals would pile up across emissions.
                for (meal in meals) {
                    fragment.weightValue += meal.calories
                }
        
                // Update the calories left in the UI
                val remaining = fragment.targetCalories - fragment.weightValue
                val binding = fragment.binding
                // Example: a target of 2000 with 500 eaten shows 1500 and a progress of 25.0. If
                // 2300 were eaten, the else branch shows 0 left and a full bar instead of a
                // negative number. toInt truncates, so 1499.6 left shows as 1499.
                if (fragment.targetCalories >= fragment.weightValue) {
                    binding.caloriesLeftText.setText(remaining.toInt().toString())
                    val progress = (fragment.weightValue / fragment.targetCalories * 100).toFloat()
                    binding.caloriesProgress.setProgress(progress)
                } else {
                    binding.caloriesLeftText.setText("0")
                    binding.caloriesProgress.setProgress(100f)
                }
        
                // Grams eaten per meal type, measured against the average of the four macro targets
                val mealsByType = mutableMapOf<Int, MutableList<Meal>>()
                // Meals are grouped by mealType, but only types 0 to 3 are read below. A type with
                // no meals sums to 0.0 through the elvis in getMacroTotal.
                meals.forEach { meal ->
                    mealsByType.getOrPut(meal.mealType) { mutableListOf() }.add(meal)
                }
        
                fun getMacroTotal(type: Int): Double {
                    return mealsByType[type]?.sumOf { it.estimatedGram } ?: 0.0
                }
        
                val carbValueInt = getMacroTotal(0)
                val proteinValueInt = getMacroTotal(1)
                val fatValueInt = getMacroTotal(2)
                val fiberValueInt = getMacroTotal(3)
        
                val carbValue = carbValueInt
                val proteinValue = proteinValueInt
                val fatValue = fatValueInt
                val fiberValue = fiberValueInt
        
                // Float sum of the four stored targets, each 0 when unset. Dividing by 4 gives
                // their average: for example 200 + 100 + 60 + 40 = 400, which gives 100 per meal
                // type.
                val totalPortion = 
                    fragment.preferences().sharedPrefs().getFloat("pref_carb_target", 0.0f) +
                    fragment.preferences().sharedPrefs().getFloat("pref_protein_target", 0.0f) +
                    fragment.preferences().sharedPrefs().getFloat("pref_fat_target", 0.0f) +
                    fragment.preferences().sharedPrefs().getFloat("pref_fiber_target", 0.0f)
                
                val foodPortion = totalPortion / 4
        
                // toInt truncates, so 55.7 grams against a 100 average shows as 55/100g.
                binding.mealType0GramsText.setText("${carbValue.toInt()}/${foodPortion.toInt()}g")
                binding.mealType1GramsText.setText("${proteinValue.toInt()}/${foodPortion.toInt()}g")
                binding.mealType2GramsText.setText("${fatValue.toInt()}/${foodPortion.toInt()}g")
                binding.mealType3GramsText.setText("${fiberValue.toInt()}/${foodPortion.toInt()}g")
        
                // 55.7 / 100 * 100 gives 55, and a value over the goal, such as 150, is clamped by
                // ProgressBar to its max. If all four targets are 0, positive grams divide to
                // Infinity, which toInt makes Int.MAX_VALUE, while 0 grams give NaN, which becomes
                // 0.
                binding.mealType0Progress.setProgress((carbValue / foodPortion * 100).toInt())
                binding.mealType1Progress.setProgress((proteinValue / foodPortion * 100).toInt())
                binding.mealType2Progress.setProgress((fatValue / foodPortion * 100).toInt())
                binding.mealType3Progress.setProgress((fiberValue / foodPortion * 100).toInt())
        
                // An icon appears once that type's grams meet or pass the average. With an average
                // of 0, every icon shows.
                binding.mealType0ReachedIcon.setVisibility(if (carbValue >= foodPortion) View.VISIBLE else View.GONE)
                binding.mealType1ReachedIcon.setVisibility(if (proteinValue >= foodPortion) View.VISIBLE else View.GONE)
                binding.mealType2ReachedIcon.setVisibility(if (fatValue >= foodPortion) View.VISIBLE else View.GONE)
                binding.mealType3ReachedIcon.setVisibility(if (fiberValue >= foodPortion) View.VISIBLE else View.GONE)
        
                // Debug logging under the "dncDaily" tag
                val logger = LoggerHolder.logger
                logger.tag("dncDaily")
                Logger.log()
                logger.tag("dncDaily")
                meals.size
                // The en-US locale keeps a dot as the decimal separator whatever the device locale
                // is. For example, 500 of 2000 formats as 25.0.
                String.format(Locale("en", "US"), "%.1f", fragment.weightValue / fragment.targetCalories * 100)
                Logger.log()
            }

            1 -> {
                val nutrition = value as DailyNutrition
                LoggerHolder.logger.tag("dncDaily")
                nutrition.toString()
                Logger.log()
        
                // Show the macro targets and the progress towards them
                val binding = fragment.binding
                
                // Targets come from the same preference keys as in branch 0, default to 0 when
                // unset, and are shown after AppHelpers.round with a g suffix.
                binding.carbTargetText.text = "${util.AppHelpers.round(fragment.preferences().sharedPrefs().getFloat("pref_carb_target", 0.0f))}g"
                binding.proteinTargetText.text = "${util.AppHelpers.round(fragment.preferences().sharedPrefs().getFloat("pref_protein_target", 0.0f))}g"
                binding.fatTargetText.text = "${util.AppHelpers.round(fragment.preferences().sharedPrefs().getFloat("pref_fat_target", 0.0f))}g"
                binding.fiberTargetText.text = "${util.AppHelpers.round(fragment.preferences().sharedPrefs().getFloat("pref_fiber_target", 0.0f))}g"
        
                // Each bar shows the day's total for that nutrient as a percent of that nutrient's
                // own target, so 50 of 200 gives 25. Branch 0 measures against the average of the
                // four targets instead.
                binding.carbProgress.progress = (nutrition.totalCarb / fragment.preferences().sharedPrefs().getFloat("pref_carb_target", 0.0f) * 100).toInt()
                binding.proteinProgress.progress = (nutrition.totalProtein / fragment.preferences().sharedPrefs().getFloat("pref_protein_target", 0.0f) * 100).toInt()
                binding.fatProgress.progress = (nutrition.totalFat / fragment.preferences().sharedPrefs().getFloat("pref_fat_target", 0.0f) * 100).toInt()
                binding.fiberProgress.progress = (nutrition.totalFiber / fragment.preferences().sharedPrefs().getFloat("pref_fiber_target", 0.0f) * 100).toInt()
            }

            else -> {
                // Any Number type is accepted and read as a Long before AppHelpers.toLocalDate
                // converts it.
                val millis = (value as Number).toLong()
                LoggerHolder.logger.tag("dncDaily")
                Logger.log()
                // The date is stored before updateWeekDays is called, so anything that call reads
                // from selectedDate is already the new day.
                fragment.selectedDate = util.AppHelpers.toLocalDate(millis)
                fragment.updateWeekDays()
            }
        }
    }
}
