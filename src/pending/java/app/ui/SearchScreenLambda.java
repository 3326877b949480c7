package app.ui;

import app.battery.BatteryTheme;
import app.partner.CardFactory;
import app.partner.PartnerState;
import app.reminder.ReminderList;
import calendar.TriggerSuggestion;
import java.util.Set;

/**
 * The field names fit kind 1 only. Kind 0 keeps a ReminderList in owner, states in items, source
 * and provider, and int holders in onA, onB, onC and title.
 */
public final class SearchScreenLambda implements v5.e_2 {
    public final int kind;
    public final Object owner;
    public final String name;
    public final Object items;
    public final Object source;
    public final Object provider;
    public final Object onA;
    public final Object onB;
    public final Object onC;
    public final Object title;

    /**
     * Builds kind 0. str is the only value later checked before the remembered action is reused.
     */
    public SearchScreenLambda(String str, ReminderList reminderList, v0.y0_2 mutableState, v0.d1_2 intHolder, v0.d1_2 intHolder2, v0.d1_2 intHolder3, v0.y0_2 mutableState2, v0.d1_2 intHolder4, v0.y0_2 mutableState3) {
        this.kind = 0;
        this.name = str;
        this.owner = reminderList;
        this.items = mutableState;
        this.onA = intHolder;
        this.onB = intHolder2;
        this.onC = intHolder3;
        this.source = mutableState2;
        this.title = intHolder4;
        this.provider = mutableState3;
    }

    /**
     * Builds kind 1. The trailing int is not stored.
     */
    public SearchScreenLambda(PartnerState partnerState, String str, Set set, CardFactory cardFactory, TriggerSuggestion triggerSuggestion, v5.a_2 clickAction, v5.a_2 clickAction2, v5.a_2 clickAction3, String str2, int i) {
        this.kind = 1;
        this.owner = partnerState;
        this.name = str;
        this.items = set;
        this.source = cardFactory;
        this.provider = triggerSuggestion;
        this.onA = clickAction;
        this.onB = clickAction2;
        this.onC = clickAction3;
        this.title = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ReminderList reminderList = (ReminderList) this.owner;
                v0.y0_2 mutableState = (v0.y0_2) this.items;
                v0.d1_2 intHolder = (v0.d1_2) this.onA;
                v0.d1_2 intHolder2 = (v0.d1_2) this.onB;
                v0.d1_2 intHolder3 = (v0.d1_2) this.onC;
                v0.y0_2 mutableState2 = (v0.y0_2) this.source;
                v0.d1_2 intHolder4 = (v0.d1_2) this.title;
                v0.y0_2 mutableState3 = (v0.y0_2) this.provider;
                v0.r_2 composer = (v0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The button is built only when composer.R returns true. Otherwise composer.U is
                // called.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.name;
                    boolean changedInstance = composer.f(str);
                    Object rememberedValue = composer.O();
                    // Only composer.f(str) is checked, so a reused ReminderTimeAction keeps the
                    // list, states and holders it was first built with, even when new ones are
                    // passed in.
                    if (changedInstance || rememberedValue == v0.n_2.a) {
                        rememberedValue = new ReminderTimeAction(str, reminderList, mutableState, intHolder, intHolder2, intHolder3, mutableState2, intHolder4, mutableState3);
                        composer.j0(rememberedValue);
                    }
                    // Unlike the save button in ComposeLambda, this call always passes false for
                    // the boolean argument.
                    BatteryTheme.showButton((v5.a_2) rememberedValue, null, false, null, null, null, CalendarComponents.reminderTimeButtonContent, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return h5.o_2.a;
            default:
                ((Integer) obj2).intValue();
                // The int argument is unboxed but not forwarded, and v0.b_2.z always gets 1.
                CalendarComponents.TaskDetailSection((PartnerState) this.owner, this.name, (Set) this.items, (CardFactory) this.source, (TriggerSuggestion) this.provider, (v5.a_2) this.onA, (v5.a_2) this.onB, (v5.a_2) this.onC, (String) this.title, (v0.r_2) obj, v0.b_2.z(1));
                return h5.o_2.a;
        }
    }
}
