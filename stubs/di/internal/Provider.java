package di.internal;

/** Stand-in for Dagger's internal provider type: a javax.inject provider. */
public interface Provider extends javax.inject.Provider<Object> {
}
