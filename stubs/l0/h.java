package l0;

/** Stand-in for the folded source object a ComponentSupplier can be built from; the supplier keeps nothing of it. */
public final class h {
}
