package androidx.camera.core.processing.concurrent;

/**
 * Stand-in for CameraX's dual-camera surface processor (the camera is a device, see README): runs
 * posted work until it is released.
 */
public final class DualSurfaceProcessor {
    public volatile boolean released;

    /** Runs task, or onReleased when the processor is already released. */
    public static void a(DualSurfaceProcessor processor, Runnable task, Runnable onReleased) {
        (processor.released ? onReleased : task).run();
    }
}
