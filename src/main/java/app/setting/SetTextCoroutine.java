/*
 * A Kotlin suspend lambda that writes a Float into the tvNameEmailUser text view of the settings
 * binding. invoke makes a fresh copy bound to the given continuation and runs it at once.
 */
package app.setting;

import com.bradalin.aiscan.calories.databinding.FragmentSettingBinding;

import kotlinx.coroutines.CoroutineScope;

public final class SetTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentSettingBinding binding;
    public final Float value;

    public SetTextCoroutine(FragmentSettingBinding binding, Float value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetTextCoroutine(this.binding, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The lambda has no suspension points, so invokeSuspend finishes within this call and Unit
        // is returned.
        SetTextCoroutine coroutine = (SetTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // String.valueOf turns 72.5f into 72.5 and a null value into the text null.
        this.binding.tvNameEmailUser.setText(String.valueOf(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
