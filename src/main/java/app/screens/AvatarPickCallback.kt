/*
 * Handles the two avatar-picking results for InformationActivity. Mode 0 gets a Uri from the media
 * picker, and the other mode gets an ActivityResult from the content intent. A picked image is
 * stored in activity.avatarUri, saved as a string in infoUser, logged under "dncInfo" and shown in
 * imgAvatar.
 */
package app.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity

class AvatarPickCallback(@JvmField val `this$0`: InformationActivity, @JvmField val `$expandIn`: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val activity = this.`this$0`
        when (this.`$expandIn`) {
            0 -> {
                // A null Uri means nothing was picked, and the avatar stays as it was.
                val uri = result as Uri?
                val infoUser = activity.infoUser
                if (uri != null) {
                    // A persistable read grant lets the Uri stay readable after the app restarts.
                    // The call throws SecurityException if the provider offers no persistable
                    // grant.
                    activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.avatarUri = uri
                    infoUser.setAvatar(uri.toString())
                    debug.LoggerHolder.logger.tag("dncInfo")
                    infoUser.getAvatar()
                    logging.Logger.log()
                    activity.binding.imgAvatar.setImageURI(uri)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val infoUser = activity.infoUser
                // Only RESULT_OK with a data Uri updates the avatar. Any other
                // outcome leaves it as it was.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The picked Uri comes from the result Intent's data, and either level may be
                    // null.
                    val data: Uri? = activityResult.data?.data
                    if (data != null) {
                        activity.avatarUri = data
                        infoUser.setAvatar(data.toString())
                        debug.LoggerHolder.logger.tag("dncInfo")
                        infoUser.getAvatar()
                        logging.Logger.log()
                        activity.binding.imgAvatar.setImageURI(data)
                    }
                }
            }
        }
    }
}
