package app.setting;

import com.bradalin.aiscan.calories.databinding.FragmentSettingBinding;

import l4.E_2;

/**
 * Coroutine body that writes the given value into binding.valueText.
 */
public final class SetTextCoroutine extends T3.j_2 implements b4.p {
    public final FragmentSettingBinding binding;
    public final Float value;

    public SetTextCoroutine(FragmentSettingBinding binding, Float value, R3.c_2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.value = value;
    }

    @Override
    public final R3.c_2 create(Object obj, R3.c_2 continuation) {
        return new SetTextCoroutine(this.binding, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetTextCoroutine coroutine = (SetTextCoroutine) create((E_2) obj, (R3.c_2) continuation);
        N3.n_2 unit = N3.n_2.a;
        // Runs the body once and always returns the unit value, whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S3.a_2 suspended = S3.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.F(obj);
        // String.valueOf on a null Float returns "null", so a missing value is shown as that text.
        this.binding.tvNameEmailUser.setText(String.valueOf(this.value));
        return N3.n_2.a;
    }
}
