package arch;

/** Stand-in for the architecture-components function: turns one value into another. */
public interface Function {
    Object apply(Object input);
}
