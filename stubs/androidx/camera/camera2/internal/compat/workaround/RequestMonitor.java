package androidx.camera.camera2.internal.compat.workaround;

import java.util.List;
import java.util.Objects;

/** Stand-in for the camera's request monitor (a device): sums up the monitored requests' results. */
public final class RequestMonitor {
    /** The number of requests that completed; a failed request's result is null. */
    public static Integer b(List<?> results) {
        return (int) results.stream().filter(Objects::nonNull).count();
    }
}
