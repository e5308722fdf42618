package androidx.camera.core.processing;

/** Stand-in for CameraX's surface edge (the camera is a device, see README): a link between nodes. */
public final class SurfaceEdge {
}
