/*
 * Drives the permission screen under Robolectric. Tapping a permission row must request exactly
 * that permission. The test then answers the request as the system would. It checks the state icon
 * and whether the screen sent the user to the app's settings page.
 */
package com.bradalin.aiscan.calories.presentation.ui.permission

import android.Manifest.permission.*
import android.provider.Settings
import android.widget.ImageView
import com.bradalin.aiscan.calories.R
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

// Nothing in the app starts this screen. Robolectric (sdk 35) always answers "no rationale".
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    /**
     * Each read builds and sets up a new activity, so the two runs in the test start from separate
     * screens.
     */
    private val fresh get() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
    /**
     * True when the state icon's drawable was inflated from the radio-on resource.
     */
    private fun PermissionActivity.on() = shadowOf(findViewById<ImageView>(R.id.ivPermissionState).drawable).createdFromResId == R.drawable.ic_radio_on

    /**
     * Returns whether the screen started the app-details settings page after the answer.
     */
    private fun PermissionActivity.answer(row: Int, perm: String, granted: Boolean): Boolean {
        findViewById<android.view.View>(row).performClick()
        val req = shadowOf(this).lastRequestedPermission
        assertEquals(perm, req.requestedPermissions.single())
        if (granted) shadowOf(application).grantPermissions(perm)
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
        onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(if (granted) 0 else -1))
        // Drains every recorded start until null, so a settings start anywhere in the queue
        // counts.
        return generateSequence { shadowOf(this).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    }

    @Test
    fun grantsShowAndPermanentDenialsLeadToSettings() {
        fresh.run {
            // The icon must start off, and a granted camera request must not lead to settings.
            assertFalse(on() || answer(R.id.llCameraPermission, CAMERA, true))
            assertTrue(on())
        }
        // && runs the mic answer only when the icon already reads on; a denied mic request must
        // then open settings.
        fresh.run { assertTrue(on() && answer(R.id.llMicPermission, RECORD_AUDIO, false)) }
    }
}
