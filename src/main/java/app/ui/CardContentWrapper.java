/*
 * Stores every argument of one BatteryComposables.showChartCard call so the call can be replayed
 * later as a two-argument function. invoke takes the Composer and an Integer, then repeats the
 * call with the stored values. Before the call, changedFlags and extraChangedFlags each pass
 * through v0.b_2.z. The Integer argument is read but does not affect the call. flags and
 * defaultFlags go through exactly as stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// =====================================================================
// === 文件:app.ui.CardContentWrapper.java ===
// =====================================================================
public final class CardContentWrapper implements Function2 {
    /**
     * Boxed Float, so it can hold null. It reaches showChartCard unchanged, and so does maxValue.
     */
    public final Float minValue;
    public final int flags;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;
    public final String title;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final String fourthLabel;
    /**
     * Raw ArrayList with no element type. showChartCard receives this same list object on every
     * invoke, so changes made to it after construction show up in the next call.
     */
    public final ArrayList entries;
    public final Function1 onSelect;

    public final String subtitle;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final Float maxValue;

    public CardContentWrapper(String title, String subtitle, ArrayList entries, long color, String firstLabel, String secondLabel,
                              String thirdLabel, String fourthLabel, androidx.compose.ui.Modifier modifier, Float minValue, Float maxValue, Function1 onSelect, int flags, int changedFlags,
                              int extraChangedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.entries = entries;
        this.color = color;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onSelect = onSelect;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // Bit 0 is set on changedFlags before it goes to v0.b_2.z, so 0x10 becomes 0x11.
        // extraChangedFlags goes in without that bit.
        int i = v0.b_2.z(this.changedFlags | 1);
        int i2 = v0.b_2.z(this.extraChangedFlags);
        BatteryComposables.showChartCard(this.title, this.subtitle, this.entries, this.color, this.firstLabel, this.secondLabel,
                this.thirdLabel, this.fourthLabel, this.modifier, this.minValue, this.maxValue, this.onSelect, this.flags, composer, i, i2, this.defaultFlags);
        return h5.o_2.a;
    }
}
