package D1;

/** Stand-in for the transport uploader that the runtime (x1.p) holds. */
public final class m_2 {
}
