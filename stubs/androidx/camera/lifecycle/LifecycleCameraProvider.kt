// Stand-in for the camera provider bound to lifecycles (a device): a(impl, _) is the provider once initialised.
package androidx.camera.lifecycle

interface LifecycleCameraProvider {
    companion object {
        fun a(impl: LifecycleCameraProviderImpl, ignored: Void?): LifecycleCameraProvider = impl
    }
}
