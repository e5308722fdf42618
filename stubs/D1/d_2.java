package D1;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x1.h;
import x1.i_2;

/** Stand-in for the transport event store and work scheduler: keeps persisted events by backend name. */
public final class d_2 {
    public final Context context;
    public final E1.d_2 guard;
    public final b_2 config;
    public final Map<String, List<h>> events = new HashMap<>();

    public d_2(Context context, E1.d_2 guard, b_2 config) {
        this.context = context;
        this.guard = guard;
        this.config = config;
    }

    /** Persists event for the backend of context. */
    public void a(i_2 context, h event) {
        events.computeIfAbsent(context.a, k -> new ArrayList<>()).add(event);
    }
}
