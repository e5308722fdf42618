package androidx.camera.core;

/**
 * Stand-in for CameraX's image processor (the camera is a device, see README): turns a request
 * into a response.
 */
public interface ImageProcessor {
    interface Request {
    }

    Object process(Request request) throws Exception;
}
