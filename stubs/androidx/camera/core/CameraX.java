package androidx.camera.core;

/** Stand-in for the camera's process-wide instance (a device). */
public final class CameraX {
}
