package androidx.activity;

/** Stand-in for the folded cleaner of InputMethodManager's leaked served views: a new one when the fields were found, e when they were not. */
public class v {
    public static final v e = new v();
}
