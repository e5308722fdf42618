package app.setting

import app.data.entity.WeightRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hàm lưu trữ cân nặng vào database rồi hiển thị lên giao diện
suspend fun weightPersister(fragment: SettingsFragment, todayKey: String, weight: Float) {
    // Tạo bản ghi cân nặng mới
    val entity = WeightRecord(0, todayKey, weight)
    // Cập nhật ngay cân nặng vào database
    fragment.weightDao.insert(entity)
    // The insert runs on the caller's dispatcher; the view is only touched after switching to
    // Main.
    withContext(Dispatchers.Main) {
        fragment.binding!!.tvNameEmailUser.text = weight.toString()
    }
}
