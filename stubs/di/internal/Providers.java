package di.internal;

/** Stand-in for Dagger's provider helpers: a scoped provider hands on to Dagger's DoubleCheck. */
public final class Providers {
    private Providers() {
    }

    public static Provider scoped(Provider provider) {
        javax.inject.Provider<Object> once = dagger.internal.DoubleCheck.provider(provider);
        return once::get;
    }
}
