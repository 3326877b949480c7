/*
 * An immutable snapshot of ten grant flags, one per permission or special access. equals compares
 * every flag, and hashCode folds all ten together, so two snapshots with the same flags are equal
 * and hash alike. That lets a state holder notice when a fresh snapshot differs from the last one.
 */
package app.permission.ui;

/** Which permissions and special accesses are currently granted. */
public final class PermissionState {
    /**
     * Each field is true when that access is granted when the snapshot is taken; the constructor
     * takes them in this same order.
     */
    public final boolean notifications;
    public final boolean overlay;
    public final boolean exactAlarm;
    public final boolean batteryUnrestricted;
    public final boolean calendar;
    public final boolean phoneState;
    public final boolean bluetooth;
    public final boolean notificationListener;
    public final boolean location;
    public final boolean usageAccess;

    public PermissionState(boolean notifications, boolean overlay, boolean exactAlarm, boolean batteryUnrestricted,
            boolean calendar, boolean phoneState, boolean bluetooth, boolean notificationListener, boolean location,
            boolean usageAccess) {
        this.notifications = notifications;
        this.overlay = overlay;
        this.exactAlarm = exactAlarm;
        this.batteryUnrestricted = batteryUnrestricted;
        this.calendar = calendar;
        this.phoneState = phoneState;
        this.bluetooth = bluetooth;
        this.notificationListener = notificationListener;
        this.location = location;
        this.usageAccess = usageAccess;
    }

    /**
     * Non-PermissionState arguments, including null, give false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionState)) {
            return false;
        }
        PermissionState other = (PermissionState) o;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (notifications != other.notifications) {
            return false;
        }
        if (overlay != other.overlay) {
            return false;
        }
        if (exactAlarm != other.exactAlarm) {
            return false;
        }
        if (batteryUnrestricted != other.batteryUnrestricted) {
            return false;
        }
        if (calendar != other.calendar) {
            return false;
        }
        if (phoneState != other.phoneState) {
            return false;
        }
        if (bluetooth != other.bluetooth) {
            return false;
        }
        if (notificationListener != other.notificationListener) {
            return false;
        }
        if (location != other.location) {
            return false;
        }
        return usageAccess == other.usageAccess;
    }

    /**
     * Every field that equals compares feeds in here, so equal snapshots always give equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        // The hash of notifications times 31 seeds a chain of nested calls. Each call passes the
        // running value, 31, and the next field from overlay through location, in declaration
        // order.
        int partial = androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(androidx.room.j_2.e(Boolean.hashCode(notifications)
                * 31, 31, overlay), 31, exactAlarm), 31, batteryUnrestricted), 31, calendar), 31, phoneState), 31, bluetooth), 31, notificationListener), 31, location);
        // usageAccess is added last, outside the chain.
        return Boolean.hashCode(usageAccess) + partial;
    }

    /**
     * Lists all ten fields by name in declaration order.
     */
    @Override
    public final String toString() {
        return "PermissionState(notifications=" + notifications + ", overlay=" + overlay + ", exactAlarm=" + exactAlarm
                + ", batteryUnrestricted=" + batteryUnrestricted + ", calendar=" + calendar + ", phoneState="
                + phoneState + ", bluetooth=" + bluetooth + ", notificationListener=" + notificationListener
                + ", location=" + location + ", usageAccess=" + usageAccess + ")";
    }
}
