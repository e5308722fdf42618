// Stand-in for the image engine's resource of encoded bytes; nothing to free.
package image.bytes;

import image.resource.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
	private final byte[] bytes;

	public ByteArrayResource(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public byte[] get() {
		return bytes;
	}

	@Override
	public void recycle() {
	}
}
