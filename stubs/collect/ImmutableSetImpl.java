package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the folded immutable set: a fixed list of distinct elements. */
public final class ImmutableSetImpl<E> extends AbstractSet<E> {
    public static final ImmutableSetImpl<Object> EMPTY = new ImmutableSetImpl<>(List.of());

    private final List<E> elements;

    private ImmutableSetImpl(List<E> elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
