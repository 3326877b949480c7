/*
 * Captures the arguments of one CalendarComponents.DrawTopBar call, including stored changed and
 * defaultFlags values, and repeats that call with the Composer passed to invoke.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class TextFieldLambda implements Function2 {
    public final String firstText;
    public final int number;
    public final IntRange range;
    public final String secondText;
    public final Function0 action;
    public final Function1 callback;
    public final String thirdText;
    public final Integer optionalNumber;
    public final int changed;
    public final int defaultFlags;

    public TextFieldLambda(String firstText, int number, IntRange range, String secondText, Function0 action, Function1 callback, String thirdText, Integer optionalNumber, int changed, int defaultFlags) {
        this.firstText = firstText;
        this.number = number;
        this.range = range;
        this.secondText = secondText;
        this.action = action;
        this.callback = callback;
        this.thirdText = thirdText;
        this.optionalNumber = optionalNumber;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the lowest bit before v0.b_2.z receives it, e.g. a stored 6 becomes 7
        // and 7 stays 7; defaultFlags goes through untouched as the final argument, and a null
        // optionalNumber reaches DrawTopBar as null.
        CalendarComponents.DrawTopBar(this.firstText, this.number, this.range, this.secondText, this.action, this.callback, this.thirdText, this.optionalNumber, (Composer) obj, v0.b_2.z(this.changed | 1), this.defaultFlags);
        return h5.o_2.a;
    }
}
