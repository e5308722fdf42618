package container;

import components.Qualified;
import java.util.Set;

/** Stand-in for the component framework's container: looks components up by their key. */
public interface ComponentContainer {
    Object get(Qualified key);

    Set<?> setOf(Qualified key);
}
