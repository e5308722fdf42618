package D1;

/** Stand-in for the transport work initializer that the runtime (x1.p) holds. */
public final class p {
}
