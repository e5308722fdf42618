// Stand-in for the process-wide camera provider (a device): b(_) is the one instance once initialised;
// bindToLifecycle attaches use cases to the camera until the owner is destroyed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor() {
    fun bindToLifecycle(owner: LifecycleOwner, vararg useCases: UseCase) {
        useCases.forEach { it.attach(true) }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) useCases.forEach { it.attach(false) }
        })
    }

    companion object {
        private val instance = ProcessCameraProvider()

        fun b(ignored: Void?): ProcessCameraProvider = instance

        fun getInstance(context: Context): ProcessCameraProvider = instance
    }
}
