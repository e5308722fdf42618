package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;

/**
 * Stand-in for CameraX's internal image processor (the camera is a device, see README): runs the
 * wrapped processor and completes a future with its response or failure.
 */
public final class InternalImageProcessor {
    public final ImageProcessor processor;

    public InternalImageProcessor(ImageProcessor processor) {
        this.processor = processor;
    }

    public static void b(InternalImageProcessor internal, ImageProcessor.Request request, H.i_2 completer) {
        try {
            completer.complete(internal.processor.process(request));
        } catch (Exception e) {
            completer.completeExceptionally(e);
        }
    }
}
