// Stand-in for the helpers' view of a byte array from offset up to limit.
package util.bytes;

public final class ByteArraySlice {
	public final byte[] array;
	public final int offset;
	public final int limit;

	public ByteArraySlice(byte[] array, int offset, int limit) {
		this.array = array;
		this.offset = offset;
		this.limit = limit;
	}
}
