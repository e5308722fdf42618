/*
 * Copies edited text into the activity's user info after each change, with type choosing the
 * field: 0 for name, 1 for target weight, 2 for weight, and any other value for height. Null or
 * empty text leaves the field unchanged. Numeric fields are parsed as decimal integers, and only a
 * name edit also logs an event and notifies AppEvents.
 */
package app.setting;

import android.text.Editable;
import android.text.TextWatcher;

import analytics.EventLogger;

import com.bradalin.aiscan.calories.presentation.ui.setting.EditInformationActivity;

import support.AppEvents;

public final class InfoTextWatcher implements TextWatcher {
    public final int type;
    public final EditInformationActivity activity;

    /**
     * The type is fixed here and selects the target field for the whole life of the watcher.
     */
    public InfoTextWatcher(EditInformationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private final void beforeNameChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void onNameChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void beforeTargetWeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void onTargetWeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void beforeWeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void onWeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void beforeHeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    private final void onHeightChanged(int start, int count, int after, CharSequence sequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
                if (editable != null && editable.length() > 0) {
                    // Requires activity.userInfo to be set by the time the user types. The whole
                    // text, not just the changed span, becomes the new name.
                    activity.userInfo.setName(editable.toString());
                    EventLogger.INSTANCE.logEvent("dncInfoEdit");
                    editable.toString();
                    AppEvents.onInfoEdited();
                }
                return;
            case 1:
                if (editable != null && editable.length() > 0) {
                    // Text such as 72 is stored as the integer 72, taken from the full field
                    // content each time the text changes.
                    activity.userInfo.setTargetWeight(Integer.parseInt(editable.toString()));
                }
                return;
            case 2:
                if (editable != null && editable.length() > 0) {
                    activity.userInfo.setWeight(Integer.parseInt(editable.toString()));
                }
                return;
            default:
                if (editable != null && editable.length() > 0) {
                    activity.userInfo.setHeight(Integer.parseInt(editable.toString()));
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Neither the pre-change nor the in-change callback touches the data; all updates happen
        // in afterTextChanged.
        int type = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int type = this.type;
    }
}
