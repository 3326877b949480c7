/*
 * Builds the no-argument actions for a text-input and picker MutableState together with a
 * one-argument callback. Kind chooses what the callback gets (the entered text, an empty list, a
 * Long, null or a DateRange) and how the state is reset afterwards.
 */
package app.ui;

import app.permission.ui.DateRange;
import collections.EmptyList;
import collections.EmptySetHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import text.StringUtils;

public final class InputAction implements Function0 {
    public final int kind;
    public final Function1 onSubmit;
    public final MutableState text;

    public InputAction(int i, MutableState state, Function1 callback) {
        this.kind = i;
        this.onSubmit = callback;
        this.text = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 submits the trimmed text only when it is non-empty, and then clears the
                // field. Text made only of spaces is neither submitted nor cleared.
                String s = StringUtils.trim((String) text.getValue()).toString();
                if (s.length() > 0) {
                    this.onSubmit.invoke(s);
                    text.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 stores an empty set in the state, not a String, and then passes an empty
                // list to the callback.
                text.setValue(EmptySetHolder.INSTANCE);
                java.util.List emptyList = EmptyList.INSTANCE;
                this.onSubmit.invoke(emptyList);
                break;
            }
            case 2: {
                // Kind 2 works like kind 0 but leaves the field as it is after submitting.
                String s = StringUtils.trim((String) text.getValue()).toString();
                if (s.length() > 0) {
                    this.onSubmit.invoke(s);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 submits the raw text with no trimming and no length check, so an empty
                // string is passed too, and then clears the field.
                String s = (String) text.getValue();
                this.onSubmit.invoke(s);
                text.setValue("");
                break;
            }
            case 4: {
                // Kinds 4 and 5 differ only in the Long they pass (-1 or 0). Both clear the state
                // to null afterwards.
                Long l = -1L;
                this.onSubmit.invoke(l);
                text.setValue(null);
                break;
            }
            case 5: {
                Long l = 0L;
                this.onSubmit.invoke(l);
                text.setValue(null);
                break;
            }
            case 6: {
                // Kinds 6, 7 and 8 all pass null and then set the state to null.
                this.onSubmit.invoke(null);
                text.setValue(null);
                break;
            }
            case 7: {
                this.onSubmit.invoke(null);
                text.setValue(null);
                break;
            }
            case 8: {
                this.onSubmit.invoke(null);
                text.setValue(null);
                break;
            }
            case 9: {
                // Kinds 9 and 10 pass TODAY and TOMORROW. Every kind above 10 and every negative
                // kind falls to the default branch and passes THREE_DAYS.
                DateRange range = DateRange.TODAY;
                this.onSubmit.invoke(range);
                text.setValue(null);
                break;
            }
            case 10: {
                DateRange range = DateRange.TOMORROW;
                this.onSubmit.invoke(range);
                text.setValue(null);
                break;
            }
            default: {
                DateRange range = DateRange.THREE_DAYS;
                this.onSubmit.invoke(range);
                text.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
