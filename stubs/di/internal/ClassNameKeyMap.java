package di.internal;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Dagger's class-keyed map held by class names: a Class key is looked up by its name,
 * so Hilt finds view models without loading every class up front.
 */
public final class ClassNameKeyMap extends AbstractMap<Object, Object> {
    public final Map<?, ?> byName;

    public ClassNameKeyMap(Map<?, ?> byName) {
        this.byName = byName;
    }

    private static Object name(Object key) {
        return key instanceof Class ? ((Class<?>) key).getName() : key;
    }

    @Override
    public Object get(Object key) {
        return byName.get(name(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return byName.containsKey(name(key));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<Object, Object>> entrySet() {
        return (Set<Entry<Object, Object>>) (Set<?>) byName.entrySet();
    }
}
