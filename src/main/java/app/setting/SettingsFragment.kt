package app.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.data.dao.WeightDao
import com.bradalin.aiscan.calories.databinding.FragmentSettingBinding
import util.AppHelpers
import util.UiHelpers
import com.google.gson.Gson
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase<FragmentSettingBinding>(SettingBindingInflater.FACTORY) {
    // Khởi tạo WeightDao (interface DAO của dữ liệu Weight)
    @Inject lateinit var weightDao: WeightDao
    // Đối tượng chứa thông tin người dùng
    var infoUser = InfoUser()
    // Hiển thị phiên bản ứng dụng và thông tin người dùng đã lưu
    override fun bindUserInfo() {
        val b = binding!!
        b.tvNameUser.isSelected
        var versionName = "1.0.0"
        try {
            val context = mContext
            if (context != null) {
                // The PackageInfoFlags overload exists only from API 33, so older devices use the
                // int-flags overload. Any failure keeps "1.0.0".
                versionName = (if (Build.VERSION.SDK_INT >= 33)
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                else
                    context.packageManager.getPackageInfo(context.packageName, 0)).versionName.toString()
            }
        } catch (e: Exception) {
            // Giữ phiên bản mặc định khi không đọc được thông tin gói
        }
        // The version string is shown in tvTitleWeight.
        b.tvTitleWeight.text = getString(R.string.version_tv, versionName)
        // Replaces the default InfoUser with the stored JSON, so that object must already be saved
        // before this screen binds.
        infoUser = Gson().fromJson(prefs().sharedPreferences().getString("pref_info_user_obj", null), InfoUser::class.java)
        b.imgAvatarUser.setImageURI(Uri.parse(infoUser.avatar))
        b.tvNameUser.text = infoUser.name
        b.tvProfile.text = getString(R.string.birthday_template, AppHelpers.toLocalDate(infoUser.birthday).toString())
    }
    // Hiển thị cân nặng mới nhất và gắn sự kiện cho các mục cài đặt
    override fun setupListeners() {
        // Lấy tham chiếu đến binding để truy cập đến giao diện
        val b = binding!!
        // Khởi chạy coroutine lấy cân nặng mới nhất từ database để hiển thị
        lifecycleScope.launch {
            // Read on IO. When there are no records the value is null and the current text stays.
            val currentWeight = withContext(Dispatchers.IO) {
                weightDao.getLatest()?.weight
            }
            withContext(Dispatchers.Main) {
                // Cập nhật giá trị vào giao diện chính
                currentWeight?.let { b.tvNameEmailUser.text = it.toString() }
            }
        }
        UiHelpers.setClickAction(b.llBmi) {
            (requireActivity() as AppCompatActivity).customAnimation(ProfileUserActivity::class.java)
        }
        UiHelpers.setClickAction(b.llBmr) {
            // Ngày hiện tại dùng làm khóa cho bản ghi cân nặng
            val todayKey = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // Runs on the lifecycle scope; weightDialogTask moves its own database read to IO.
            lifecycleScope.launch {
                // Mở hộp thoại để lưu cân nặng
                weightDialogTask(this@SettingsFragment, todayKey)
            }
        }
        UiHelpers.setClickAction(b.llProtein) {
            (requireActivity() as AppCompatActivity).customAnimation(PrivacyPolicyActivity::class.java)
        }
        UiHelpers.setClickAction(b.llGoal) {
            (requireActivity() as AppCompatActivity).customAnimation(TermsOfServiceActivity::class.java)
        }
        UiHelpers.setClickAction(b.llBsa) {
            onShareApp()
        }
        UiHelpers.setClickAction(b.btnUpdateHeight) {
            // Finishing the current activity keeps Back from returning to it.
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }
}
