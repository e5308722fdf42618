package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.EditInformationBaseActivity;

/**
 * Injects a Hilt screen once its context is available, ahead of onCreate (kind 7: the edit-profile
 * screen, whose entry point has no fields, so injecting it builds its activity component).
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    private final EditInformationBaseActivity activity;
    private final int kind;

    public ActivityContextListener(EditInformationBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
