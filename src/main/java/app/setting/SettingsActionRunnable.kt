package app.setting

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import app.meals.DailyFragment
import app.storage.SecurePrefsManager
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.daily.DetailMealActivity

// Các hành động dùng chung, chọn hành động theo kind
class SettingsActionRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any {
    /**
     * kind picks the action, and first and second are cast without checks, so wrong types throw
     * ClassCastException. Any kind other than 0, 1 or 2 deletes a meal. Only kind 1 returns a
     * value; the others return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Lưu ngày ghi cân nặng gần nhất
                val fragment = first as SettingsFragment
                val dateKey = second as String
                fragment.prefs().putString("pref_last_weight_log_date", dateKey)
            }
            1 -> {
                // Tạo SharedPreferences được mã hóa
                val manager = first as SecurePrefsManager
                val context = second as Context
                // AES256-SIV gives the same ciphertext for the same key name, so stored keys can
                // be looked up again. AES256-GCM protects the values.
                return EncryptedSharedPreferences.create(
                    "app_prefs",
                    manager.masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            2 -> {
                // Lưu ngày ghi cân nặng gần nhất
                val fragment = first as DailyFragment
                val dateKey = second as String
                fragment.prefs().putString("pref_last_weight_log_date", dateKey)
            }
            else -> {
                // Xóa bữa ăn rồi làm mới danh sách
                val activity = first as DetailMealActivity
                val meal = second as Meal
                val viewModel = activity.viewModel
                viewModel.deleteMealById(meal.id)
                // The whole list is marked changed right after the deletion is requested.
                activity.adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
