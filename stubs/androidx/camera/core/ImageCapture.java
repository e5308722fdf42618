package androidx.camera.core;

import java.util.List;

/** Stand-in for the camera's still capture (a device): a single capture yields the first result. */
public final class ImageCapture {
    public static Object e(List<?> results) {
        return results.get(0);
    }
}
