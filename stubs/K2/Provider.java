package K2;

import I2.Container;

/** Stand-in for the component provider: builds one component from the container. */
public interface Provider {
    Object create(Container container);
}
