package components;

import container.ComponentContainer;

/** Stand-in for the component framework's factory: builds one component from the container. */
public interface Factory {
    Object create(ComponentContainer container);
}
