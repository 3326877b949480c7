/*
 * Stores the arguments for one of two CalendarComponents calls and repeats that call when invoked
 * with a Composer and an Integer. The constructor that is used fixes the kind and how the untyped
 * fields are cast later. Kind 0 renders a Task row through showTaskItem, and kind 1 renders a tag
 * chip through drawTagChip.
 */
package app.ui;

import app.reminder2.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class RowContent implements Function2 {
    public final int kind;
    /**
     * Holds a Task for kind 0 and a String for kind 1.
     */
    public final Object item;
    /**
     * Holds a Function0 for kind 0 and a String label for kind 1.
     */
    public final Object onClick;
    public final long id;
    /**
     * Holds a Function0 for kind 0 and a Modifier for kind 1.
     */
    public final Object onLongClick;

    /**
     * Sets kind 1, so invoke takes the default branch and casts all three fields as String, String
     * and Modifier.
     */
    public RowContent(String item, String onClick, long id, Modifier onLongClick, int i) {
        this.kind = 1;
        this.item = item;
        this.onClick = onClick;
        this.id = id;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Task task = (Task) item;
                Function0 click = (Function0) onClick;
                Function0 longClick = (Function0) onLongClick;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kind 0 always passes updateChangedFlags(1), whatever Integer came in.
                int z = ComposerHelpers.updateChangedFlags(1);
                CalendarComponents.showTaskItem(task, id, click, longClick, composer, z);
                break;
            }
            default: {
                String text = (String) item;
                String label = (String) onClick;
                Modifier modifier = (Modifier) onLongClick;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kind 1 always passes updateChangedFlags(7).
                int z = ComposerHelpers.updateChangedFlags(7);
                CalendarComponents.drawTagChip(text, label, id, modifier, composer, z);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0, so the fields are later cast back to Task and Function0.
     */
    public RowContent(Task item, long id, Function0 onClick, Function0 onLongClick, int i) {
        this.kind = 0;
        this.item = item;
        this.id = id;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
