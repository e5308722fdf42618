package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

/**
 * Stand-in for CameraX's surface processor (the camera is a device, see README): it renders
 * nothing; it keeps its dynamic range and runs posted work until it is released.
 */
public class DefaultSurfaceProcessor {
    public final DynamicRange dynamicRange;
    public volatile boolean released;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
    }

    public void release() {
        released = true;
    }

    /** Runs task, or onReleased when the processor is already released. */
    public static void m(DefaultSurfaceProcessor processor, Runnable task, Runnable onReleased) {
        if (processor.released) {
            onReleased.run();
        } else {
            task.run();
        }
    }
}
