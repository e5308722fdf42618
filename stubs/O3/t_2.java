package O3;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's shared empty list. */
public final class t_2 {
    public static final List a = Collections.emptyList();
}
