// Stand-in for the shared scratch buffer of the byte-buffer helpers.
package util.buffer;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {
	public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
