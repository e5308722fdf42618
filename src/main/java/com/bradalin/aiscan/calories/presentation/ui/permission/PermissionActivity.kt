/*
 * Two rows launch the camera and microphone permission requests. Each answer goes to
 * PermissionResultCallback with its own kind, 0 for camera and 1 for microphone. The state icon
 * tracks only the camera grant.
 */
package com.bradalin.aiscan.calories.presentation.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.common.InflatingActivity
import app.ui.permission.PermissionBindingInflater
import app.ui.permission.PermissionResultCallback
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityPermissionBinding

/** Asks for the camera and the microphone; a permanent denial sends the user to the app's settings. */
class PermissionActivity : InflatingActivity<ActivityPermissionBinding>(PermissionBindingInflater) {
    /**
     * Registered at construction, as the Activity Result API requires before the activity starts.
     */
    private val cameraRequest = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0)::onActivityResult)
    private val micRequest = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1)::onActivityResult)

    override fun initView() {
        findViewById<View>(R.id.llCameraPermission).setOnClickListener { cameraRequest.launch(Manifest.permission.CAMERA) }
        findViewById<View>(R.id.llMicPermission).setOnClickListener { micRequest.launch(Manifest.permission.RECORD_AUDIO) }
        // Draws the icon for the current camera grant at start.
        updatePermissionState()
    }

    fun onPermissionPermanentlyDenied() {
        // Opens the system's details page for this package, where the user can grant the
        // permission by hand.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    fun updatePermissionState() {
        // Only the camera is checked; a microphone grant does not change the icon.
        val granted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        binding.ivPermissionState.setImageResource(if (granted) R.drawable.ic_radio_on else R.drawable.ic_radio_off)
    }
}
