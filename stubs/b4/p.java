package b4;

import kotlin.jvm.functions.Function2;

/** Stand-in for the folded two-argument function type: kotlin's Function2. */
public interface p extends Function2<Object, Object, Object> {
}
