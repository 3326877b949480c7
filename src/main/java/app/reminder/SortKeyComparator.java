/*
 * Compares two objects by one key chosen through kind: candidate or suggestion priority, task end
 * or start millis, weekday number, step order, power, in-progress phase, holiday start or category
 * total. Each case casts both arguments, so elements of the wrong type throw ClassCastException.
 */
package app.reminder;

import java.time.DayOfWeek;
import java.util.Comparator;

import app.reminder2.ActiveTask;
import app.reminder2.ProgressStatus;
import app.reminder2.Task;
import app.reminder2.TaskStep;
import app.task.db.AppPowerRecordEntity;
import app.task.db.TaskStepEntity;
import calendar.Holiday;
import calendar.SummaryCategory;
import calendar.TriggerSuggestion;

public final class SortKeyComparator implements Comparator {
    // Selects which ordering compare() applies.
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Arguments go to x5.a_2.o as obj2 then obj, the reverse of the unswapped cases;
                // cases 6, 8, 11 and the default swap the same way, so their direction flips.
                return x5.a_2.o(((ReminderCandidate) obj2).suggestion.priority, ((ReminderCandidate) obj).suggestion.priority);
            case 1:
                return x5.a_2.o(Long.valueOf(((Task) obj).getEndMillis()), Long.valueOf(((Task) obj2).getEndMillis()));
            case 2:
                // Cases 2, 5 and 7 are identical, comparing DayOfWeek.getValue(), where Monday is
                // 1 and Sunday 7.
                return x5.a_2.o(Integer.valueOf(((DayOfWeek) obj).getValue()), Integer.valueOf(((DayOfWeek) obj2).getValue()));
            case 3:
                return x5.a_2.o(((TaskStep) obj).order, ((TaskStep) obj2).order);
            case 4:
                return x5.a_2.o(((TaskStepEntity) obj).orderIndex, ((TaskStepEntity) obj2).orderIndex);
            case 5:
                return x5.a_2.o(Integer.valueOf(((DayOfWeek) obj).getValue()), Integer.valueOf(((DayOfWeek) obj2).getValue()));
            case 6:
                return x5.a_2.o(((AppPowerRecordEntity) obj2).powerMah, ((AppPowerRecordEntity) obj).powerMah);
            case 7:
                return x5.a_2.o(Integer.valueOf(((DayOfWeek) obj).getValue()), Integer.valueOf(((DayOfWeek) obj2).getValue()));
            case 8:
                // Each side reduces to whether phase is IN_PROGRESS, so two tasks in any other
                // phases give equal keys.
                return x5.a_2.o(Boolean.valueOf(((ActiveTask) obj2).phase == ProgressStatus.IN_PROGRESS), Boolean.valueOf(((ActiveTask) obj).phase == ProgressStatus.IN_PROGRESS));
            case 9:
                return x5.a_2.o(((Holiday) obj).start, ((Holiday) obj2).start);
            case 10:
                return x5.a_2.o(Long.valueOf(((Task) obj).getStartMillis()), Long.valueOf(((Task) obj2).getStartMillis()));
            case 11:
                return x5.a_2.o(((SummaryCategory) obj2).getTotal(), ((SummaryCategory) obj).getTotal());
            // Covers kind 12 and any value not matched above, including negatives.
            default:
                return x5.a_2.o(((TriggerSuggestion) obj2).priority, ((TriggerSuggestion) obj).priority);
        }
    }
}
