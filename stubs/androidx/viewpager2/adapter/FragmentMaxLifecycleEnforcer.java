package androidx.viewpager2.adapter;

/**
 * Stand-in for the fragment lifecycle enforcer of a fragment pager: updateFragmentMaxLifecycle
 * brings its fragments' max lifecycle up to date.
 */
public interface FragmentMaxLifecycleEnforcer {
    void updateFragmentMaxLifecycle(boolean dataSetChanged);
}
