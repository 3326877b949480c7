/*
 * Builds every monitor and hands them one shared emitter bound to this instance, through which
 * they report SystemSignal values. It also drives the calendar-soon check: setLeadMinutes stores
 * the lead and, with calendar permission, emitUpcomingEvent queries the coming window and reports
 * the first event not yet begun, holding back repeats of the same event for a minute.
 */
package app.monitor;

import android.content.Context;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import i6.l0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;

import calendar.SignalType;
import calendar.SystemSignal;

public final class EventMonitor {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    public final MutableStateFlow flow;
    public boolean started;
    public final PhoneStateMonitor phoneMonitor;
    public final ScreenStateMonitor screenMonitor;
    public final WifiMonitor batteryMonitor;
    public final CallbackMonitor notificationMonitor;
    public final PhoneStateMonitor bluetoothMonitor;
    public final DeviceInfoMonitor wifiMonitor;

    public final CalendarEventMonitor calendarMonitor;
    public final PowerMonitor clockMonitor;

    public EventMonitor(final Context context, final kotlinx.coroutines.CoroutineScope coroutineScope) {
        super();

        scope = coroutineScope;
        // With DROP_OLDEST overflow a full buffer discards the oldest queued value instead of
        // suspending the emitter.
        final MutableSharedFlow channel = l0_2.a(0, 32, BufferOverflow.DROP_OLDEST);
        eventChannel = channel;
        eventFlow = FlowKt.asSharedFlow(channel);
        // Shares the process-wide flag from MonitorFlows rather than owning a flow, so every
        // EventMonitor sees the same value.
        flow = MonitorFlows.defaultEnabled;
        // This one emitter is passed to all eight monitors below.
        final androidx.room.c_2 busSignalEmitter = new androidx.room.c_2(5, this);
        // Variant 1 gives the receiver-backed PhoneStateMonitor; bluetoothMonitor below uses
        // variant 0, the lazy-service form.
        phoneMonitor = new PhoneStateMonitor(context, busSignalEmitter, 1);
        screenMonitor = new ScreenStateMonitor(context, busSignalEmitter);
        batteryMonitor = new WifiMonitor(context, busSignalEmitter);
        notificationMonitor = new CallbackMonitor(context, coroutineScope, busSignalEmitter);
        bluetoothMonitor = new PhoneStateMonitor(context, busSignalEmitter, 0);
        wifiMonitor = new DeviceInfoMonitor(context, coroutineScope, busSignalEmitter);
        calendarMonitor = new CalendarEventMonitor(context, busSignalEmitter);
        clockMonitor = new PowerMonitor(context, busSignalEmitter);
    }

    /**
     * Lead of the "calendar event soon" rules, in minutes. Set on every refresh of the calendar
     * watch (bootstrap, resync, the calendar alarms); each set also looks for an event starting
     * within the lead and reports it.
     */
    public int leadMinutes = 15;

    public final void setLeadMinutes(final int minutes) {
        this.leadMinutes = minutes;
        // Without calendar permission only the stored lead changes and no query runs.
        if (this.calendarMonitor.hasCalendarPermission()) {
            emitUpcomingEvent(minutes);
        }
    }

    public final void emitUpcomingEvent(final int minutes) {
        final CalendarEventMonitor monitor = this.calendarMonitor;
        final long currentTimeMillis = System.currentTimeMillis();
        // The window ends x5.a_2.k(minutes, 1, 180) minutes from now plus 2000 ms; if that yields
        // 15, the end is now + 900000 + 2000 = now + 902000 ms.
        final long l = x5.a_2.k(minutes, 1, 180) * 60000L + currentTimeMillis + 2000L;
        final Iterator iterator = monitor.getCalendarEvents(currentTimeMillis, l).iterator();

        // first event that has not begun yet
        CalendarEvent event = null;
        while (iterator.hasNext()) {
            final CalendarEvent candidate = (CalendarEvent) iterator.next();
            // Results arrive sorted by begin ascending, so the first match is the earliest future
            // event; events already in progress are passed over.
            if (candidate.beginMillis > currentTimeMillis) {
                event = candidate;
                break;
            }
        }
        if (event != null) {
            final long beginMillis = event.beginMillis;
            // Reports when the event's begin differs from the last reported one or 60 s have
            // passed since the last report; the same event checked 30 s later is dropped, 61 s
            // later it is sent again.
            if (beginMillis != monitor.lastEventBegin || currentTimeMillis - monitor.lastNotifyTime >= 60000L) {
                monitor.lastEventBegin = beginMillis;
                monitor.lastNotifyTime = currentTimeMillis;
                monitor.eventSink.invoke(new SystemSignal(SignalType.CALENDAR_SOON, currentTimeMillis, event.title, "", beginMillis, event.endMillis));
            }
        }
    }
}
