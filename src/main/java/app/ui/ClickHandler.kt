/*
 * Serves as one Kotlin function object whose action is chosen by kind, applied to the fixed target
 * with the call argument obj. Most kinds cast target, and often obj, to a specific activity,
 * fragment, dialog or holder, do their work and return Unit. Kinds 2 to 5 and 7 return a computed
 * value instead, and kind 6 returns whatever the runnable yields. A target or argument that does
 * not match the kind throws ClassCastException, so each construction site must pair the kind with
 * the right types.
 */
package app.ui

import app.setting.SettingsActionRunnable
import android.content.Intent
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import com.google.gson.Gson
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.inapp.PurchaseActivity
import com.bradalin.aiscan.calories.presentation.ui.daily.DetailMealActivity
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import com.bradalin.aiscan.calories.presentation.ui.scan.EditResultActivity
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanResultActivity
import app.ui.base.ComponentSupplier
import database.DatabaseHolder
import dialogs.ConfirmDialog
import dialogs.SimpleDialog
import app.meals.DailyFragment
import androidx.sqlite.db.SupportSQLiteDatabase

class ClickHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as IntroActivity

                val intent: Intent?
                if (activity.currentPosition == 3) {
                    if (activity.getPrefs().getFlag("pref_showed_information")) {
                        intent = Intent(activity, MainActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(2130772017, 2130772018)
                    } else {
                        intent =
                            Intent(activity, InformationActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(2130772017, 2130772018)
                    }
                    activity.finish()
                    // finish() does not stop this method, so the flag is still written after it.
                    activity.getPrefs().setFlag("pref_showed_intro")
                } else {
                    // The binding is lateinit. A click before the binding exists throws.
                    val binding = activity.binding
                    // On any other page it advances by one, for example from 1 to 2;
                    // PageChangeDispatcher kind 0 then stores the new position in currentPosition.
                    binding.viewPager.setCurrentItem(activity.currentPosition + 1)
                }

                return Unit
            }
            1 -> {
                val activity = target as ScanResultActivity
                val meal = obj as Meal
                val intent =
                    Intent(activity, EditResultActivity::class.java)
                // The meal is serialised to JSON with Gson so EditResultActivity receives it as a
                // string extra, and its result returns through editResultLauncher.
                intent.putExtra("extra_meal_object", Gson().toJson(meal))
                activity.editResultLauncher.launch(intent)
                return Unit
            }

            // Formats one element while a collection is printed, and uses a marker when the
            // element is the collection itself so printing does not recurse into it.
            2 -> return if (obj === target) "(this Collection)" else obj.toString()

            3 -> return MappingRedirectableLiveData.c(target as MappingRedirectableLiveData<*>, obj)

            4 -> return LifecycleCameraProvider.Companion.a(target as LifecycleCameraProviderImpl, obj as Void?)

            5 -> return LifecycleCameraProviderImpl.b(target as CameraX, obj as Void?)

            6 -> {
                return (target as SettingsActionRunnable).invoke()
            }

            7 -> {
                val str: String = obj as String
                val str2: String =
                    target as String
                // Blank input keeps the longer of both, otherwise the two are joined
                return if (str.isBlank()) {
                    // For example, obj " " with target "ab" gives "ab" because the blank is
                    // shorter; obj "x" with target "ab" gives "abx"; on equal lengths obj wins.
                    if (str.length >= str2.length) {
                        str
                    } else str2
                } else {
                    str2 + str
                }
            }

            // Stores the opened database on the holder; obj must be a SupportSQLiteDatabase.
            8 -> {
                (target as DatabaseHolder).database = obj as SupportSQLiteDatabase
                return Unit
            }

            9 -> {
                (target as SimpleDialog).dismiss()
                return Unit
            }

            10 -> {
                val fragment = target as DailyFragment
                // Opens the purchase screen using the fragment's hostContext as the starting
                // context.
                fragment.startActivity(
                    Intent(
                        fragment.hostContext,
                        PurchaseActivity::class.java
                    )
                )
                return Unit
            }

            else -> {
                // The default branch covers kind 11 and any higher value, and expects a Meal
                // argument and a DetailMealActivity target.
                val o1: Meal = obj as Meal

                val receiver: DetailMealActivity =
                    target as DetailMealActivity
                // Confirming runs SettingsActionRunnable 3 with this activity and the meal. Declining runs
                // ComponentSupplier 12, which leaves the meal.
                val create = ConfirmDialog(receiver, 0)
                create.positiveAction = SettingsActionRunnable(3, receiver, o1)
                create.negativeAction = ComponentSupplier(12)
                create.show()
                return Unit
            }
        }
    }
}
