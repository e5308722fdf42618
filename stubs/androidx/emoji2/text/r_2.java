package androidx.emoji2.text;

import java.util.concurrent.Executor;

/**
 * Stand-in for the folded font-provider emoji metadata loader: hands the load to emoji2's own
 * font-request config, run on the executor set in f (guarded by d).
 */
public final class r_2 implements j_2 {
    public final Object d = new Object();
    public Executor f;
    private final FontRequestEmojiCompatConfig config;

    public r_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void b(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (d) {
            config.setLoadingExecutor(f);
        }
        config.getMetadataRepoLoader().load(callback);
    }
}
