package app.setting

import androidx.lifecycle.lifecycleScope
import app.dialog.WeightPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The database read runs on IO, and the profile weight is used only when no record exists yet. The
 * picked weight is saved on IO, and the last argument stores todayKey as the last log date.
 */
suspend fun weightDialogTask(fragment: SettingsFragment, todayKey: String) {
    // Lấy cân nặng mới nhất trong database, nếu chưa có thì dùng cân nặng của người dùng
    val defaultWeight = withContext(Dispatchers.IO) {
        fragment.weightDao.getLatest()?.weight
    } ?: fragment.infoUser.weight
    // Hiển thị hộp thoại cho chọn chỉ số cân nặng
    WeightPickerDialog(fragment.requireContext(), defaultWeight, { weight: Float ->
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            weightPersister(fragment, todayKey, weight)
        }
    }, SettingsActionRunnable(0, fragment, todayKey)).show()
}
