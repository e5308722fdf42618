package com.bradalin.aiscan.calories.presentation.ui.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.ImageView
import com.bradalin.aiscan.calories.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @Test
    fun grantsShowAndPermanentDenialsLeadToSettings() {
        // Nothing in the app starts this screen; it is started directly. (Robolectric on sdk 35 always answers
        // "no rationale", so the rationale branch is not reachable here.)
        fun screen(block: (PermissionActivity, (Int, String, Boolean) -> Boolean) -> Unit) {
            val a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
            val sa = shadowOf(a)
            block(a) { row, perm, granted ->
                a.findViewById<android.view.View>(row).performClick()
                val req = sa.lastRequestedPermission
                assertArrayEquals(arrayOf(perm), req.requestedPermissions)
                if (granted) shadowOf(a.application).grantPermissions(perm)
                a.onRequestPermissionsResult(req.requestCode, arrayOf(perm), intArrayOf(if (granted) 0 else PackageManager.PERMISSION_DENIED))
                generateSequence { sa.nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
            }
        }
        fun state(a: PermissionActivity) = shadowOf(a.findViewById<ImageView>(R.id.ivPermissionState).drawable).createdFromResId
        screen { a, answer ->
            assertEquals(R.drawable.ic_radio_off, state(a))
            assertFalse(answer(R.id.llCameraPermission, CAMERA, true))
            assertEquals(R.drawable.ic_radio_on, state(a))
        }
        screen { a, answer ->
            assertEquals(R.drawable.ic_radio_on, state(a))
            assertTrue(answer(R.id.llMicPermission, RECORD_AUDIO, false))
        }
    }
}
