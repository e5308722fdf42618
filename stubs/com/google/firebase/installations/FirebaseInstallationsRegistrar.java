package com.google.firebase.installations;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import java.util.concurrent.Executor;

/** Stand-in for the installations registrar (a service): builds its component on the background executor. */
public final class FirebaseInstallationsRegistrar {
    public static final class Installations {
        public final Executor executor;

        Installations(Executor executor) {
            this.executor = executor;
        }
    }

    public static Installations createComponent(ComponentContainer container) {
        // Only the background executor is read; Firebase's registrar also takes the app and its
        // heartbeat provider.
        return new Installations((Executor) container.get(new Qualified<>(Background.class, Executor.class)));
    }
}
