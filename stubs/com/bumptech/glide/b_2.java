package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the folded image loader's entry: a(context) is the one loader; its e hands out a request manager per context. */
public final class b_2 {
    private static b_2 loader;

    public final Retriever e = new Retriever();

    public static synchronized b_2 a(Context context) {
        if (loader == null) {
            loader = new b_2();
        }
        return loader;
    }

    public final class Retriever {
        public Manager b(Context context) {
            return new Manager(b_2.this, context);
        }
    }

    /** A request manager: a is its loader, b the context its loads resolve resources against. */
    public static final class Manager {
        public final b_2 a;
        public final Context b;

        Manager(b_2 a, Context b) {
            this.a = a;
            this.b = b;
        }
    }
}
