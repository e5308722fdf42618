package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import l0.x_2;

/** Stand-in for the folded emoji load callback: passes the outcome to listener, then shuts executor down. */
public final class l_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    private final x_2 listener;
    private final ThreadPoolExecutor executor;

    public l_2(x_2 listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try {
            listener.G(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            listener.F(error);
        } finally {
            executor.shutdown();
        }
    }
}
