package I2;

import K2.QualifiedType;

/** Stand-in for the component container: looks components up by their key. */
public interface Container {
    Object get(QualifiedType key);
}
