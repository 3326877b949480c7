/*
 * Builds int tables once, at class initialisation, indexed by enum ordinal and giving 1-based case
 * numbers; the published field receives the DayOfWeek table. Every write is wrapped in a
 * NoSuchFieldError catch, so a constant missing at runtime leaves its slot at 0 instead of failing
 * class loading.
 */
package app.ui;

import app.reminder2.RepeatMode;
import java.time.DayOfWeek;

public abstract class EnumSwitchMaps {
    // Maps DayOfWeek ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$reminder2$RepeatMode;

    static {
        // The writes to indexes 0 to 3 need RepeatMode to have at least four constants, since
        // these blocks catch only NoSuchFieldError.
        int[] iArr = new int[RepeatMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RepeatMode repeatMode = RepeatMode.ONCE;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RepeatMode repeatMode = RepeatMode.ONCE;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RepeatMode repeatMode = RepeatMode.ONCE;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] iArr2 = new int[DayOfWeek.values().length];
        try {
            // MONDAY has ordinal 0 and maps to 1, and so on up to SUNDAY at ordinal 6, which maps
            // to 7.
            iArr2[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reminder2$RepeatMode = iArr2;
    }
}
