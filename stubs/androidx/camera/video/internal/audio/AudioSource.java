package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's audio source (the camera is a device, see README): keeps the callback and
 * the executor it is called on.
 */
public final class AudioSource {
    public interface AudioSourceCallback {
    }

    public Executor callbackExecutor;
    public AudioSourceCallback callback;

    public static void b(AudioSource source, Executor executor, AudioSourceCallback callback) {
        source.callbackExecutor = executor;
        source.callback = callback;
    }
}
