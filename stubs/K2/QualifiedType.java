package K2;

import java.lang.annotation.Annotation;
import java.util.Objects;

/** Stand-in for the component key: a type under a qualifier annotation. */
public final class QualifiedType {
    public final Class<? extends Annotation> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<? extends Annotation> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
