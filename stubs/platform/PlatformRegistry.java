package platform;

/**
 * Stand-in for the process-wide platform registry; instance holds the shared one. The two
 * constructor arguments are the compiled form's marker arguments and carry nothing.
 */
public final class PlatformRegistry {
    public static PlatformRegistry instance;

    public PlatformRegistry(byte unused, int unusedToo) {
    }
}
