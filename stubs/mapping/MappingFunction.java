package mapping;

/** Stand-in for the mapping callback: turns one value into another. */
public interface MappingFunction {
    Object apply(Object value);
}
