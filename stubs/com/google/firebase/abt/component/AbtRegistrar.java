package com.google.firebase.abt.component;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

/** Stand-in for the A/B-testing registrar (a service): builds its component on the app context. */
public final class AbtRegistrar {
    public static final class AbtComponent {
        public final Context context;

        AbtComponent(Context context) {
            this.context = context;
        }
    }

    public static AbtComponent createComponent(ComponentContainer container) {
        return new AbtComponent((Context) container.get(Qualified.unqualified(Context.class)));
    }
}
