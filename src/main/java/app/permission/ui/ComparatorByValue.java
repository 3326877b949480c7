/*
 * Compares two tasks by their getStartMillis values; kind picks a branch, but both branches pass
 * the left and then the right start time to the same call.
 */
package app.permission.ui;

import java.util.Comparator;

import app.reminder2.Task;

/** Orders tasks by their start time. */
public final class ComparatorByValue
implements Comparator {
    public final int kind;

    public ComparatorByValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result;
        switch (this.kind) {
            default: {
                // Casting assumes both arguments are Task objects; any other type throws
                // ClassCastException.
                result = x5.a_2.o(((Task) left).getStartMillis(), ((Task) right).getStartMillis());
                break;
            }
            case 0: {
                result = x5.a_2.o(((Task) left).getStartMillis(), ((Task) right).getStartMillis());
            }
        }
        return result;
    }
}
