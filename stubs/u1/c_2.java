package u1;

/** Stand-in for the transport event priorities; each needs a scheduler config entry. */
public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
