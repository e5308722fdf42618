// Stand-in for the process-wide camera provider (a device): b(_) is the one instance once initialised.
package androidx.camera.lifecycle

class ProcessCameraProvider private constructor() {
    companion object {
        private val instance = ProcessCameraProvider()

        fun b(ignored: Void?): ProcessCameraProvider = instance
    }
}
