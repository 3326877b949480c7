/*
 * Reads calendar event instances for a time window from the CalendarContract provider and returns
 * them as CalendarEvent items, skipping all-day ones. It also keeps the begin time and notify time
 * of the last reported event, which EventMonitor uses to hold back repeats before sending through
 * eventSink.
 */
package app.monitor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.List;

public final class CalendarEventMonitor extends BaseMonitor {
    public final androidx.room.c_2 eventSink;
    public long lastEventBegin;
    public long lastNotifyTime;

    public CalendarEventMonitor(Context context, androidx.room.c_2 dispatcher) {
        super(context);
        eventSink = dispatcher;
    }

    /**
     * True only when the check with the READ_CALENDAR permission name returns 0; otherwise
     * getCalendarEvents returns the empty list without querying.
     */
    public final boolean hasCalendarPermission() {
        return a.a_2.z(context, "android.permission.READ_CALENDAR") == 0;
    }

    public final List<CalendarEvent> getCalendarEvents(long beginMillis, long endMillis) {
        final List empty = i5.t_2.d;
        if (!hasCalendarPermission()) {
            return empty;
        }
        // The Instances URI takes the window begin and end as two appended path segments, both in
        // epoch milliseconds.
        Uri build = CalendarContract.Instances.CONTENT_URI.buildUpon().appendPath(String.valueOf(beginMillis)).appendPath(String.valueOf(endMillis)).build();

        Object result;
        // The projection order fixes the column indexes read below: 0 event id, 1 begin, 2 end, 3
        // title, 4 allDay.
        String[] strArr = {"event_id", "begin", "end", "title", "allDay"};
        try {
            final Cursor query = context.getContentResolver().query(build, strArr, null, null, "begin ASC");

            // A null cursor leaves a null result, which ends as the empty list.
            if (query == null) {
                result = null;
            }
            else {
                try {
                    final java.util.List events = x1.d_2.z();
                    while (query.moveToNext()) {
                        // all-day events are skipped
                        if (query.getInt(4) != 1) {
                            final long long1 = query.getLong(0);
                            final long long2 = query.getLong(1);
                            final long long3 = query.getLong(2);
                            String string = query.getString(3);
                            if (string == null) {
                                string = "\u65e5\u5386\u4e8b\u4ef6";
                            }
                            events.add(new CalendarEvent(long1, long2, long3, string));
                        }
                    }
                    result = x1.d_2.k(events);
                } catch (final Throwable th) {
                    // closes the cursor and rethrows the original failure
                    m4.g_2.n(query, th);
                    throw th;
                }
                // The cursor is closed here on success; the inner catch closes it on failure
                // before rethrowing.
                query.close();
            }
        } catch (final Throwable th) {
            // Any throwable, including the one rethrown from the inner block, is caught here, so
            // the query never throws to the caller.
            result = x1.d_2.y(th);
        }
        // A Result.Failure is treated like null, so a failed query and a missing cursor both give
        // the empty list and callers never get null.
        List list = (List) (!(result instanceof kotlin.Result.Failure) ? result : null);

        return list != null ? list : empty;
    }
}
