package androidx.activity;

/**
 * Stand-in for the folded cleaner of InputMethodManager's leaked served views: a new one when the fields were found,
 * FAILED when they were not.
 */
public class ServedViewCleaner {
    public static final ServedViewCleaner FAILED = new ServedViewCleaner();
}
