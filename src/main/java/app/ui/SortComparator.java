/*
 * Each mode expects particular element and delegate types. Mode 3 uses ReminderCandidate with a
 * SortKeyComparator, mode 4 uses ActiveTask with a nested SortComparator, mode 5 uses ActiveTask
 * by priority, and every other mode uses SummaryCategory by label. A mismatched type throws
 * ClassCastException when compare runs, not at construction.
 */
package app.ui;

import app.reminder.ReminderCandidate;
import app.reminder.SortKeyComparator;
import calendar.SummaryCategory;
import app.reminder2.ActiveTask;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Asks the delegate comparator first and breaks ties with a secondary key chosen by the mode.
 */
public final class SortComparator implements Comparator {

    public final Comparator delegate;
    public final int mode;

    /**
     * The one-argument constructor fixes mode 1, which falls to the default branch: a
     * SortKeyComparator delegate with a SummaryCategory label tie-break.
     */
    public SortComparator(Comparator delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 3: {
                // Ties fall back to ascending suggestion id; for ids 7 and 3 the result is
                // positive, so id 3 sorts first.
                int comparison = ((SortKeyComparator) this.delegate).compare(left, right);
                if (comparison == 0) {
                    return ComparisonsKt.compareValues(Long.valueOf(((ReminderCandidate) left).suggestion.id), Long.valueOf(((ReminderCandidate) right).suggestion.id));
                }
                return comparison;
            }
            case 4: {
                // The delegate is itself a SortComparator, so its own tie-break runs before task
                // ids are consulted.
                int comparison = ((SortComparator) this.delegate).compare(left, right);
                if (comparison == 0) {
                    return ComparisonsKt.compareValues(Long.valueOf(((ActiveTask) left).task.getId()), Long.valueOf(((ActiveTask) right).task.getId()));
                }
                return comparison;
            }
            case 5: {
                int comparison = ((SortKeyComparator) this.delegate).compare(left, right);
                // For levels 1 (left) and 3 (right), the call compares 3 with 1 and gets a
                // positive result, so the level-3 task sorts ahead.
                if (comparison == 0) {
                    // Reversed operands: higher levels come first.
                    return ComparisonsKt.compareValues(Integer.valueOf(((ActiveTask) right).task.priority.level), Integer.valueOf(((ActiveTask) left).task.priority.level));
                }
                return comparison;
            }
            default: {
                int comparison = ((SortKeyComparator) this.delegate).compare(left, right);
                if (comparison == 0) {
                    // compareValues treats null as less than any value, so a null label sorts
                    // before non-null labels when the delegate ties.
                    return ComparisonsKt.compareValues(((SummaryCategory) left).label, ((SummaryCategory) right).label);
                }
                return comparison;
            }
        }
    }

    /**
     * Modes 3, 4 and 5 pick their own branches; any other mode, including the 1 set by the other
     * constructor, uses the label tie-break.
     */
    public SortComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
