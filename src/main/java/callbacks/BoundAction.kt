package callbacks

import app.setting.SettingsActionRunnable

/** An action bound to two values; kind 3 deletes the meal (second) shown by DetailMealActivity (first). */
class BoundAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any {
    override fun invoke() = SettingsActionRunnable(kind, first, second).invoke()
}
