package u0;

import N3.d_2;
import app.ui.base.ComponentSupplier;
import kotlin.LazyKt;

/** Stand-in for the folded holder of SQLiteDatabase's hidden getThreadSession method, looked up once on first use. */
public final class c_2 {
    public static final d_2 c = LazyKt.lazy(() -> new ComponentSupplier(10).invoke())::getValue;
}
