package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the folded immutable map, built from alternating keys and values in their order. */
public final class ImmutableMapImpl<K, V> extends AbstractMap<K, V> {
    public static final ImmutableMapImpl<Object, Object> EMPTY = create(0, new Object[0], null);

    private final Set<Map.Entry<K, V>> entries;

    private ImmutableMapImpl(Map<K, V> map) {
        entries = Collections.unmodifiableMap(map).entrySet();
    }

    /** size pairs from keysAndValues (key at 2i, value at 2i + 1); builder is not used. */
    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMapImpl<K, V> create(int size, Object[] keysAndValues, Object builder) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new ImmutableMapImpl<>(map);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries;
    }
}
