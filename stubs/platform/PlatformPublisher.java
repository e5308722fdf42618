package platform;

import java.util.Set;

/** Stand-in for the publisher of the registered platform entries and the shared registry. */
public final class PlatformPublisher {
    public final Set<?> entries;
    public final PlatformRegistry registry;

    public PlatformPublisher(Set<?> entries, PlatformRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
