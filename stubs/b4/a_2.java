package b4;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's no-argument function type, as Java classes implement it. */
public interface a_2 extends Function0<Object> {
}
