/*
 * Copies values between an int holder and text and unit states, in a direction that depends on
 * mode. Modes 0 to 3 format valueHolder as two digits into textState. They then write "hour"
 * (modes 0 and 2) or "minute" (modes 1 and 3) into unitState. Any other mode parses textState,
 * clamps the result, stores it in valueHolder and writes Boolean.FALSE to unitState. That includes
 * mode 4, which the three-state constructor sets.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class TimeStepAction implements Function0 {
    public final int mode;
    public final MutableIntState valueHolder;

    public final MutableState textState;
    public final MutableState unitState;

    /**
     * This constructor always sets mode 4, so its actions take the parse-and-clamp branch.
     */
    public TimeStepAction(MutableState textState, MutableIntState valueHolder, MutableState unitState) {
        this.mode = 4;
        this.textState = textState;
        this.valueHolder = valueHolder;
        this.unitState = unitState;
    }

    public TimeStepAction(MutableIntState valueHolder, MutableState textState, MutableState unitState, int mode) {
        this.mode = mode;
        this.valueHolder = valueHolder;
        this.textState = textState;
        this.unitState = unitState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int value = this.valueHolder.getIntValue();
                // %02d pads to at least two digits: 7 becomes "07", 12 stays "12", 123 stays "123"
                // and -5 stays "-5".
                String text = String.format("%02d", Arrays.copyOf(new Object[]{value}, 1));
                this.textState.setValue(text);
                this.unitState.setValue("hour");
                return h5.o_2.a;
            }
            case 1: {
                int value = this.valueHolder.getIntValue();
                String text = String.format("%02d", Arrays.copyOf(new Object[]{value}, 1));
                this.textState.setValue(text);
                this.unitState.setValue("minute");
                return h5.o_2.a;
            }
            case 2: {
                int value = this.valueHolder.getIntValue();
                String text = String.format("%02d", Arrays.copyOf(new Object[]{value}, 1));
                this.textState.setValue(text);
                this.unitState.setValue("hour");
                return h5.o_2.a;
            }
            case 3: {
                int value = this.valueHolder.getIntValue();
                String text = String.format("%02d", Arrays.copyOf(new Object[]{value}, 1));
                this.textState.setValue(text);
                this.unitState.setValue("minute");
                return h5.o_2.a;
            }
            default: {
                String text = (String) this.textState.getValue();
                // When d6.m_2.p0 returns null, the holder's current value is clamped and stored
                // back instead.
                Integer parsed = d6.m_2.p0(text);
                MutableIntState holder = this.valueHolder;
                int value = parsed != null ? parsed.intValue() : holder.getIntValue();
                // keep the entered value within 2..1000
                int clamped = x5.a_2.k(value, 2, 1000);
                holder.setIntValue(clamped);
                Boolean hidden = Boolean.FALSE;
                // unitState receives a Boolean here, while modes 0 to 3 store Strings in it. Its
                // content type therefore depends on which mode wrote last.
                this.unitState.setValue(hidden);
                return h5.o_2.a;
            }
        }
    }
}
