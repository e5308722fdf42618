package app.setting

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradalin.aiscan.calories.R

/** Opens the screen [target] sliding in from the right. */
fun AppCompatActivity.customAnimation(target: Class<*>) {
    startActivity(Intent(this, target))
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/** Shares the app's store link through the system chooser. */
fun Fragment.onShareApp() {
    val link = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text, link))
    startActivity(Intent.createChooser(send, getString(R.string.share_app)))
}
