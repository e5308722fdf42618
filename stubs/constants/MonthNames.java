package constants;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

/** Stand-in for the folded month-name constants: the twelve full month names, January first, in the default locale. */
public final class MonthNames {
    public static final String[] monthsArray = new String[12];

    static {
        for (Month month : Month.values()) {
            monthsArray[month.ordinal()] = month.getDisplayName(TextStyle.FULL, Locale.getDefault());
        }
    }
}
