package z1;

/** Stand-in for the folded dependency-injection factory type: a provider whose get() builds the value. */
public interface b_2 extends javax.inject.Provider<Object> {
}
