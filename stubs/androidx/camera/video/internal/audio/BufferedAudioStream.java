package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's buffered audio stream (the camera is a device, see README): keeps the
 * callback and the executor it is called on.
 */
public final class BufferedAudioStream implements AudioStream {
    public AudioStreamCallback callback;
    public Executor callbackExecutor;

    public static void e(BufferedAudioStream stream, AudioStreamCallback callback, Executor executor) {
        stream.callback = callback;
        stream.callbackExecutor = executor;
    }
}
