// Stand-in for the decoded animated image whose state keeps the source it was decoded from.
package image.buffer;

public final class ByteBufferHolder {
	public final State state;

	public ByteBufferHolder(ByteBufferData source) {
		state = new State(source);
	}

	public static final class State {
		public final ByteBufferData source;

		State(ByteBufferData source) {
			this.source = source;
		}
	}
}
