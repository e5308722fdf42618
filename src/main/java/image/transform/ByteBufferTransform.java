/*
 * Turns one image resource into another. Type 0, used by the shared IDENTITY instance, hands the
 * input back unchanged. Any other type reads the ByteBuffer held inside the resource and returns
 * its bytes as a ByteArrayResource. Callers reach it through the ImageTransform interface, and the
 * options argument is not read.
 */
package image.transform;

import image.buffer.ByteBufferData;
import image.buffer.ByteBufferHolder;
import image.bytes.ByteArrayResource;
import image.options.TransformOptions;
import image.resource.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import util.buffer.BufferPool;
import util.bytes.ByteArraySlice;

public final class ByteBufferTransform implements ImageTransform {
	public static final ByteBufferTransform IDENTITY;

	public final int type;

	static {
		IDENTITY = new ByteBufferTransform(0);
	}

	public ByteBufferTransform(int type) {
		this.type = type;
	}

	@Override
	public final Resource transform(Resource resource, TransformOptions transformOptions) {
		switch (this.type) {
			case 0:
				return resource;
			default:
				// Resource.get() must return a ByteBufferHolder whose source is ByteBufferData, or
				// a ClassCastException results; the read-only view keeps this path from writing to
				// the caller's buffer.
				ByteBuffer asReadOnlyBuffer = ((ByteBufferData) ((ByteBufferHolder) resource.get()).state.source).content.buffer.asReadOnlyBuffer();
				AtomicReference atomicReference = BufferPool.bufferRef;
				byte[] array;
				byte[] array2;
				ByteArraySlice slice = null;
				if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
					slice = new ByteArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
				}
				if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
					array = asReadOnlyBuffer.array();
				} else {
					// Copying from a second view with its position set to 0 takes bytes 0 up to
					// limit, whatever the original buffer's position, and leaves that position
					// untouched. Example: limit 1024 with position 512 still yields a 1024-byte
					// array.
					ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
					array2 = new byte[asReadOnlyBuffer2.limit()];
					((Buffer) asReadOnlyBuffer2).position(0);
					asReadOnlyBuffer2.get(array2);
					return new ByteArrayResource(array2);
				}
				array2 = array;
				return new ByteArrayResource(array2);
		}
	}
}
