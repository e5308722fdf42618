package database;

import app.ui.base.ComponentSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for the folded holder of SQLiteDatabase's hidden getThreadSession method, looked up once on first use. */
public final class HiddenMethods {
    public static final Lazy<Object> getThreadSession = LazyKt.lazy(() -> new ComponentSupplier(10).invoke());
}
