package y1;

/** Stand-in for a transport backend, as looked up by name in the registry (y1.f_2). */
public interface g {
}
