package y1;

import java.util.Map;

/** Stand-in for the transport backend registry: backends by name. */
public final class f_2 {
    private final Map<String, g> backends;

    public f_2(Map<String, g> backends) {
        this.backends = backends;
    }

    /** The backend registered under name, or null. */
    public g a(String name) {
        return backends.get(name);
    }
}
