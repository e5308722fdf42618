package androidx.camera.core.processing;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's surface processor node (the camera is a device, see README): records its
 * input edge and its output edges by output config.
 */
public final class SurfaceProcessorNode {
    public SurfaceEdge input;
    public final Map<Object, SurfaceEdge> outputs = new HashMap<>();

    /** Connects input to the output edge of entry (output config to edge). */
    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry entry) {
        node.input = input;
        node.outputs.put(entry.getKey(), (SurfaceEdge) entry.getValue());
    }
}
