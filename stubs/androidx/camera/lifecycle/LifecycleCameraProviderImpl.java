package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

/** Stand-in for the camera provider's implementation (a device): b(cameraX, _) is the camera once initialised. */
public final class LifecycleCameraProviderImpl implements LifecycleCameraProvider {
    public static CameraX b(CameraX cameraX, Void ignored) {
        return cameraX;
    }
}
