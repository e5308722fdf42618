package N3;

/** Stand-in for Kotlin's Lazy as the folded code reads it: the value, computed on first use. */
public interface d_2 {
    Object getValue();
}
