package E1;

/** Stand-in for the transport synchronization guard type. */
public interface d_2 {
}
