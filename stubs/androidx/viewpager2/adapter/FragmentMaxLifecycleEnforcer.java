package androidx.viewpager2.adapter;

/** Stand-in for the folded fragment lifecycle enforcer of a fragment pager: b(dataSetChanged) brings its fragments' max lifecycle up to date. */
public interface c_2 {
    void b(boolean dataSetChanged);
}
