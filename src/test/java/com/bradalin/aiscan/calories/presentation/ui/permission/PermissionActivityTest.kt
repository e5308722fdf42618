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
        // Nothing in the app starts this screen; it is started directly.
        val a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val sa = shadowOf(a)
        fun state() = shadowOf(a.findViewById<ImageView>(R.id.ivPermissionState).drawable).createdFromResId
        fun answer(row: Int, perm: String, granted: Boolean) {
            a.findViewById<android.view.View>(row).performClick()
            println("PROBE " + sa.nextStartedActivity)
            val req = sa.lastRequestedPermission
            println("PROBE " + req.requestCode + " " + req.requestedPermissions.toList())
            assertArrayEquals(arrayOf(perm), req.requestedPermissions)
            if (granted) sa.grantPermissions(perm)
            a.onRequestPermissionsResult(req.requestCode, arrayOf(perm), intArrayOf(if (granted) 0 else PackageManager.PERMISSION_DENIED))
        }
        assertEquals(R.drawable.ic_radio_off, state())
        shadowOf(a.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        answer(R.id.llCameraPermission, CAMERA, false)
        assertNull(sa.nextStartedActivity)
        answer(R.id.llMicPermission, RECORD_AUDIO, false)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sa.nextStartedActivity.action)
        answer(R.id.llCameraPermission, CAMERA, true)
        assertNull(sa.nextStartedActivity)
        assertEquals(R.drawable.ic_radio_on, state())
    }
}
