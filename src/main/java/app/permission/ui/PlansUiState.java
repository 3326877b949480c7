/*
 * Holds the plan cards and the tasks grouped under each plan. pendingPlans and donePlans each walk
 * the list once and split it by the plan's complete flag. Both keep list order, and each card
 * lands in exactly one of the two.
 */
package app.permission.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Plans with their tasks grouped by plan. */
public final class PlansUiState {
    /**
     * Elements are read as PlanCard; any other element type throws ClassCastException in the
     * filters below.
     */
    public final ArrayList plans;
    /**
     * A LinkedHashMap keeps the insertion order of its keys when iterated.
     */
    public final LinkedHashMap tasksByPlan;

    public PlansUiState(ArrayList plans, LinkedHashMap tasksByPlan) {
        this.plans = plans;
        this.tasksByPlan = tasksByPlan;
    }

    /**
     * Returns a new list each call, so changing it leaves plans untouched; an empty plans list
     * gives an empty result.
     */
    public final ArrayList pendingPlans() {
        ArrayList list = new ArrayList<>();
        ArrayList plans = this.plans;
        int size = plans.size();
        int index = 0;
        while (index < size) {
            Object card = plans.get(index);
            index++;
            // With cards A (done), B (open) and C (open), this returns B, C and donePlans returns
            // A.
            if (!((PlanCard) card).plan.complete) {
                list.add(card);
            }
        }
        return list;
    }

    /**
     * Mirrors pendingPlans with the test reversed.
     */
    public final ArrayList donePlans() {
        ArrayList list = new ArrayList<>();
        ArrayList plans = this.plans;
        int size = plans.size();
        int index = 0;
        while (index < size) {
            Object card = plans.get(index);
            index++;
            if (((PlanCard) card).plan.complete) {
                list.add(card);
            }
        }
        return list;
    }

    /**
     * Two states are equal when both the card list and the grouped map are equal, element by
     * element.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlansUiState) {
                PlansUiState other = (PlansUiState) o;
                if (plans.equals(other.plans) && tasksByPlan.equals(other.tasksByPlan)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The list's hash is multiplied by 31 and the map's hash is added, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        int partial = plans.hashCode() * 31;
        return tasksByPlan.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "PlansUiState(plans=" + plans + ", tasksByPlan=" + tasksByPlan + ")";
    }
}
