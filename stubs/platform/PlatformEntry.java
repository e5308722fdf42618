package platform;

/** Stand-in for one platform entry that components register for the publisher. */
public interface PlatformEntry {
}
