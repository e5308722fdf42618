/*
 * Acts as a Function0 whose invoke chooses what to build from the kind fixed at construction. The
 * result can be a LanguageAdapter with an empty list, one of three fragments, Unit, Boolean.TRUE
 * or a random int. It can also be a reflective lookup of hidden platform members, which returns
 * null or a shared fallback when the lookup fails. The second constructor ignores its argument and
 * always sets kind 8.
 */
package app.ui.base;

import app.setting.SettingsFragment;

import app.stats.StatsFragment;

import app.meals.DailyFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ServedViewCleaner;

import java.lang.reflect.Method;

public final class ComponentSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ComponentSupplier(int kind) {
        this.kind = kind;
    }

    public ComponentSupplier(l0.h source) {
        this.kind = 8;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (selected) {
            case 0:
                LanguageAdapter languageAdapter = new LanguageAdapter();
                languageAdapter.items = CollectionsKt.emptyList();
                languageAdapter.onItemClick = new DatabaseActionFunction(0);
                // -1 lies below every list index, so no position matches at the start.
                languageAdapter.selectedPosition = -1;
                return languageAdapter;
            case 1:
                return new DailyFragment();
            case 2:
                return new StatsFragment();
            case 3:
                return new SettingsFragment();
            // Kinds 4, 5 and 8, and any kind not listed, return Unit with no side effects.
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                try {
                    // If any of the three fields is missing, the catch returns the shared ServedViewCleaner.FAILED
                    // instead of a new instance.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    return new ServedViewCleaner();
                } catch (NoSuchFieldException ignored) {
                    return ServedViewCleaner.FAILED;
                }
            case 7:
                // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 up to
                // 2147483647, which is Integer.MAX_VALUE, so the sum never drops below 65536 and
                // never overflows.
                return util.DefaultRandom.INSTANCE.getImpl().nextInt(2147418112) + 65536;
            case 8:
                return unit;
            case 9:
                return Boolean.TRUE;
            case 10:
                try {
                    // A null parameter array selects the no-argument method. Any failure,
                    // including a missing method, returns null instead of throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 11:
                try {
                    // Looks up beginTransaction with the four listed parameter types on the return
                    // type of the held method. A null method, a null return type or any thrown
                    // error yields null.
                    Method method = (Method) database.HiddenMethods.getThreadSession.getValue();
                    if (method == null) {
                        return null;
                    }
                    Class returnType = method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    Class[] parameterTypes = {Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                    return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                return unit;
        }
    }
}
