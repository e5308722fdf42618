/*
 * Drives a meal scan from camera or gallery to the result screen. Camera mode binds a preview and
 * ImageCapture to this lifecycle. A photo or copied gallery image goes to analyzeImage, whose
 * scanState the activity collects and renders. A Success state is reset to Idle and its meal is
 * sent as JSON to ScanResultActivity. An OK answer from there is passed on unchanged as this
 * activity's result.
 */
package com.bradalin.aiscan.calories.presentation.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.state.ScanState
import app.ui.common.HiltActivity
import app.ui.scan.ScanFoodAction
import app.ui.scan.ScanFoodClickListener
import app.ui.scan.ScanFoodResultCallback
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityScanFoodBinding
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Scans a meal: a camera photo (once the camera permission is granted) or a gallery image goes to the
 * scan service; a recognised meal opens ScanResultActivity, whose confirmed meals go back to the caller.
 */
class ScanFoodActivity : HiltActivity<ActivityScanFoodBinding>(ActivityScanFoodBinding::inflate) {
    private val viewModel: ScanViewModel by viewModels()
    /**
     * One use case shared by the camera binding and takePicture, so a capture uses the bound
     * camera.
     */
    private val imageCapture = ImageCapture()
    /**
     * The callbacks are told apart by type: 1 for the gallery, 2 for the permission and 3 for
     * settings.
     */
    val permissionLauncher = launcher(ActivityResultContracts.RequestPermission(), 2)
    val galleryLauncher = launcher(ActivityResultContracts.GetContent(), 1)
    val settingsLauncher = launcher(ActivityResultContracts.StartActivityForResult(), 3)
    /**
     * Only an OK result is forwarded; a cancel from the result screen leaves the scan open for
     * another try.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, it.data)
            finish()
        }
    }

    /**
     * One callback class serves all three contracts, so it is cast to each contract's output type
     * O.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <I, O> launcher(contract: ActivityResultContract<I, O>, type: Int) =
        registerForActivityResult(contract, ScanFoodResultCallback(this, type) as ActivityResultCallback<O>)

    override fun initView() {
        binding.ivClose.setOnClickListener(ScanFoodClickListener(this, 2))
        binding.tvGallery.setOnClickListener(ScanFoodClickListener(this, 0))
        binding.tvCamera.setOnClickListener(ScanFoodClickListener(this, 1))
        binding.btnCapture.setOnClickListener(ScanFoodClickListener(this, 3))
        // Runs in lifecycleScope, so collection ends when the activity is destroyed.
        lifecycleScope.launch { viewModel.scanState.collect(::render) }
        // Starts the camera only when permitted; otherwise the request's answer comes back through
        // callback type 2.
        checkPermission(ScanFoodAction(this, 0))
    }

    /** Mode 0 is the camera, mode 1 the gallery (its picker opens). */
    fun showMode(mode: Int) {
        binding.tvCamera.setBackgroundResource(if (mode == 0) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
        binding.tvGallery.setBackgroundResource(if (mode == 1) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
        // The capture button exists only in camera mode.
        binding.btnCapture.isVisible = mode == 0
        // The gallery picker is filtered to image MIME types.
        if (mode == 1) galleryLauncher.launch("image/*")
    }

    fun checkPermission(action: ScanFoodAction) {
        // The action runs right away when granted; otherwise it is not kept here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) action() else permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun openCamera() {
        showMode(0)
        // Preview and capture are bound to this activity's lifecycle, so the camera follows its
        // start and stop.
        ProcessCameraProvider.getInstance(this).bindToLifecycle(this, Preview(binding.previewView), imageCapture)
    }

    /**
     * Each shot's file name carries the current millis, so captures don't overwrite each other.
     * The callback runs on the main thread.
     */
    fun takePicture() = imageCapture.takePicture(
        File(cacheDir, "scan_${System.currentTimeMillis()}.bmp"), ContextCompat.getMainExecutor(this),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(file: File) {
                // Analysis starts only after the file has been written.
                viewModel.analyzeImage(file)
            }

            override fun onError(error: Exception) {
                // Shows the error's message, or its toString when it has none.
                viewModel.scanState.value = ScanState.Failure(error.message ?: error.toString())
            }
        },
    )

    /** Copies the picked image into a file and sends it to the scan. */
    suspend fun handleImageUri(uri: Uri) {
        // The current millis keep the copies apart.
        val file = File(cacheDir, "scan_${System.currentTimeMillis()}")
        // Copies on the IO dispatcher and suspends until done, so analyzeImage sees the full file.
        withContext(Dispatchers.IO) {
            // If the resolver gives no stream, the file stays empty and is still sent to analysis.
            file.outputStream().use { out -> contentResolver.openInputStream(uri)?.use { it.copyTo(out) } }
        }
        viewModel.analyzeImage(file)
    }

    private fun render(state: ScanState) {
        // The progress bar shows only while Loading; the status text shows during Loading and
        // Failure.
        binding.progressBar.isVisible = state is ScanState.Loading
        binding.tvStatus.isVisible = state is ScanState.Loading || state is ScanState.Failure
        when (state) {
            is ScanState.Loading -> binding.tvStatus.setText(R.string.scan_analyzing)
            is ScanState.Failure -> binding.tvStatus.text = state.message
            is ScanState.Success -> {
                // Reset to Idle first, so this Success is handled once and the state is ready for
                // the next scan.
                viewModel.scanState.value = ScanState.Idle
                resultLauncher.launch(Intent(this, ScanResultActivity::class.java).putExtra("extra_meal_object", Gson().toJson(state.meal)))
            }
            // Idle changes nothing beyond hiding the bar and the status text.
            ScanState.Idle -> Unit
        }
    }
}
