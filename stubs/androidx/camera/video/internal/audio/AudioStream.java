package androidx.camera.video.internal.audio;

/** Stand-in for CameraX's audio stream type (the camera is a device, see README). */
public interface AudioStream {
    interface AudioStreamCallback {
    }
}
