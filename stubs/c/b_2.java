package c;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in for the activity-result callback the screens implement: d(result) receives the launcher's result. */
public interface b_2 extends ActivityResultCallback<Object> {
    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
