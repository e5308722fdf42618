// Stand-in for the frame source whose decoder content holds the encoded bytes in a ByteBuffer.
package image.buffer;

import java.nio.ByteBuffer;

public final class ByteBufferData {
	public final Content content;

	public ByteBufferData(ByteBuffer buffer) {
		content = new Content(buffer);
	}

	public static final class Content {
		public final ByteBuffer buffer;

		Content(ByteBuffer buffer) {
			this.buffer = buffer;
		}
	}
}
