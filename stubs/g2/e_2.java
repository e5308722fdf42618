package g2;

/** Stand-in for the transport uptime clock that the runtime (x1.p) holds. */
public final class e_2 {
}
