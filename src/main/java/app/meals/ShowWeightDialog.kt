/*
 * Opens the weight dialog for a date, prefilled with the stored weight record if one loads,
 * otherwise with the profile weight.
 */
package app.meals

import app.dialog.WeightDialog
import app.setting.SettingsActionRunnable
import app.ui.base.SwitchedActionFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShowWeightDialog(fragment: DailyFragment, date: String) {
    val prefillWeight: Float
    // The DAO read runs on the IO dispatcher, and the dialog is built only after it returns.
    val existing = withContext(Dispatchers.IO) {
        LoadWeightLog(fragment)
    }
    if (existing != null) {
        prefillWeight = existing.weight
    } else {
        // Requires that loadUserInfo has set infoUser, otherwise reading the lateinit property
        // throws.
        prefillWeight = fragment.infoUser.weight
    }
    WeightDialog(
        fragment.requireContext(),
        prefillWeight,
        SwitchedActionFunction(6, fragment, date),
        SettingsActionRunnable(2, fragment, date)
    ).show()
}
