package androidx.camera.core.impl.utils;

/** Stand-in for the camera's redirectable live data (a device): its default mapping passes values on as they are. */
public class RedirectableLiveData {
    public static Object d(Object value) {
        return value;
    }
}
