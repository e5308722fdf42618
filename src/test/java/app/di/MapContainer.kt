package app.di

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/** A component container for tests: get answers from [components], setOf from [sets] (empty when absent). */
@Suppress("UNCHECKED_CAST")
class MapContainer(
    private val components: Map<out Qualified<*>, Any?>,
    private val sets: Map<out Qualified<*>, Set<*>> = emptyMap<Qualified<*>, Set<*>>(),
) : ComponentContainer {
    /**
     * The lookup happens on each get(), not when the provider is made, and a missing key gives
     * null.
     */
    override fun <T> getProvider(key: Qualified<T>): Provider<T> = Provider { (components as Map<Qualified<*>, Any?>)[key] as T }

    /**
     * A missing key gives an empty set instead of null.
     */
    override fun <T> setOfProvider(key: Qualified<T>): Provider<Set<T>> =
        Provider { ((sets as Map<Qualified<*>, Set<*>>)[key] ?: emptySet<T>()) as Set<T> }

    /**
     * Throws as soon as a deferred component is asked for.
     */
    override fun <T> getDeferred(key: Qualified<T>): Deferred<T> = throw UnsupportedOperationException("no deferred components here")
}
