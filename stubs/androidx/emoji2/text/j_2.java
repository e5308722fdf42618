package androidx.emoji2.text;

/** Stand-in for the folded emoji metadata loader type: b starts a load that reports to callback. */
public interface j_2 {
    void b(EmojiCompat.MetadataRepoLoaderCallback callback);
}
