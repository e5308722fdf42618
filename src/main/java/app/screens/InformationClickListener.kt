/*
 * Click handling for InformationActivity's step-by-step form. $expandIn chooses the action: 0
 * steps back, 1 picks an avatar image, 2 to 4 set the gender code, and any other value is "next".
 * "Next" copies every picker and choice into infoUser. At step 1 it also stores the name and
 * avatar, and at step 7 it saves the user as JSON and opens ShowPlanActivity. Every step change
 * ends in updateStep, which redraws the form.
 */
package app.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.info_user.ShowPlanActivity
import java.time.LocalDate
import java.time.ZoneId

class InformationClickListener(@JvmField val `this$0`: InformationActivity, @JvmField val `$expandIn`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.`this$0`
        when (this.`$expandIn`) {
            0 -> {
                var step = activity.step
                // Step 1 is the first step, so going back there does nothing.
                if (step != 1) {
                    step--
                    activity.step = step
                    activity.updateStep()
                }
            }
            1 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.setType("image/*")
                    activity.pickImageLauncher.launch(intent)
                }
            }
            2 -> {
                // Gender is stored as a code: 0, 1 or 2 by button, and updateGender redraws the
                // selection.
                activity.gender = 0
                activity.updateGender()
            }
            3 -> {
                activity.gender = 1
                activity.updateGender()
            }
            4 -> {
                activity.gender = 2
                activity.updateGender()
            }
            else -> {
                val infoUser = activity.infoUser
                val step = activity.step
                val year = activity.binding.pickerYear.getValue()
                // LocalDate.of takes months 1 to 12 and throws DateTimeException outside that
                // range, so selectedMonth must be 1-based.
                val month = activity.selectedMonth
                val day = activity.binding.pickerDay.getValue()
                // The day wheel offers only the days of the chosen month and year (updateDays), so
                // the date is a real one. Example: 2000-01-02 becomes the epoch millis of
                // midnight in the system zone.
                val birthday = LocalDate.of(year, month, day)
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()

                // All fields are rewritten on each "next", so the saved object always carries the
                // latest picker values, even from steps not yet reached.
                infoUser.setGender(activity.gender)

                infoUser.setBirthday(birthday)

                infoUser.setWeight(activity.binding.pickerWeight.getValue())

                infoUser.setHeight(activity.binding.pickerHeight.getValue())

                infoUser.setPlan(activity.plan)

                infoUser.setTargetWeight(activity.binding.pickerTargetWeight.getValue())

                infoUser.setDayPerWeek(activity.dayPerWeek)

                if (step != 1) {
                    if (step == 7) {
                        // Last step: save the user and open the plan screen.
                        val bundle = Bundle()
                        // The JSON is built after the setters above, so both the extra and the
                        // preference hold the values on the pickers and choices now.
                        bundle.putString("extra_user_object", Gson().toJson(infoUser))
                        val preferences = activity.preferences()
                        val json = Gson().toJson(infoUser)
                        preferences.putString("pref_info_user_obj", json)
                        val intent = Intent(activity, ShowPlanActivity::class.java)
                        // Clearing the task removes the form from the back stack, so Back on the
                        // plan screen does not return to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(2130772017, 2130772018)
                    } else {
                        // Any step from 2 to 6 just moves forward; updateStep below shows the new
                        // step.
                        activity.step++
                    }
                } else {
                    // Step 1 also records the trimmed name and the avatar; with no avatar picked,
                    // an empty string is stored.
                    infoUser.setName(
                        activity.binding.edtName.getText().toString().trim()
                    )
                    val avatar: String? = activity.avatarUri?.toString()
                    infoUser.setAvatar(avatar ?: "")
                    activity.step++
                }
                activity.updateStep()

                // Logs the user object under the "dncInfo" tag after each "next".
                val log = debug.LoggerHolder.logger
                log.tag("dncInfo")
                infoUser.toString()
                logging.Logger.log()
                log.tag("dncInfo")
                logging.Logger.log()
            }
        }
    }
}
