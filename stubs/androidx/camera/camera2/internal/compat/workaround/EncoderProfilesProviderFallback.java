package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.core.impl.Quirks;

/** Stand-in for the camera's encoder-profiles provider (a device): a(id, quirks) makes the one for a camera. */
public final class EncoderProfilesProviderFallback {
    public final String cameraId;
    public final Quirks quirks;

    private EncoderProfilesProviderFallback(String cameraId, Quirks quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }

    public static EncoderProfilesProviderFallback a(String cameraId, Quirks quirks) {
        return new EncoderProfilesProviderFallback(cameraId, quirks);
    }
}
