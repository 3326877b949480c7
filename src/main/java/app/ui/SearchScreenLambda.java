/*
 * Wraps two composable bodies as two-argument functions over a Composer and an int. Kind 0 shows a
 * button whose click action, a ReminderTimeAction built from the name, the reminder list and seven
 * state holders, is remembered across recompositions. Kind 1, and any other kind, forwards the
 * captured partner state, name, set, card factory, suggestion, three click actions and title to
 * CalendarComponents.TaskDetailSection. Both constructors fill the same nine fields, and invoke
 * casts them back by kind.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.battery.BatteryTheme;
import app.partner.CardFactory;
import app.partner.PartnerState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import calendar.TriggerSuggestion;
import java.util.Set;

/**
 * The field names fit kind 1 only. Kind 0 keeps a SnapshotStateList in owner, states in items, source
 * and provider, and int holders in onA, onB, onC and title.
 */
public final class SearchScreenLambda implements Function2 {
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
     * Argument order differs from field order. The three MutableStates go to items, source and
     * provider, and the four int holders go to onA, onB, onC and title in turn; invoke undoes
     * exactly this mapping.
     */
    public SearchScreenLambda(String str, SnapshotStateList reminderList, MutableState mutableState, MutableIntState intHolder, MutableIntState intHolder2, MutableIntState intHolder3, MutableState mutableState2, MutableIntState intHolder4, MutableState mutableState3) {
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

    public SearchScreenLambda(PartnerState partnerState, String str, Set set, CardFactory cardFactory, TriggerSuggestion triggerSuggestion, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, String str2, int i) {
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
                SnapshotStateList reminderList = (SnapshotStateList) this.owner;
                MutableState mutableState = (MutableState) this.items;
                MutableIntState intHolder = (MutableIntState) this.onA;
                MutableIntState intHolder2 = (MutableIntState) this.onB;
                MutableIntState intHolder3 = (MutableIntState) this.onC;
                MutableState mutableState2 = (MutableState) this.source;
                MutableIntState intHolder4 = (MutableIntState) this.title;
                MutableState mutableState3 = (MutableState) this.provider;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the int equal 2 the Composer may skip, and the whole
                // body is replaced by skipToGroupEnd. Otherwise the action is built or reused and
                // the button is shown.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = this.name;
                    // Only the name is a remember key. While the name stays the same, the earlier
                    // ReminderTimeAction and the list and holders it captured are reused, even if
                    // this lambda holds other ones.
                    boolean changedInstance = composer.changed(str);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == v0.n_2.a) {
                        rememberedValue = new ReminderTimeAction(str, reminderList, mutableState, intHolder, intHolder2, intHolder3, mutableState2, intHolder4, mutableState3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument here is a fixed false, and the content comes from
                    // CalendarComponents.reminderTimeButtonContent.
                    BatteryTheme.showButton((Function0) rememberedValue, null, false, null, null, null, CalendarComponents.reminderTimeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            // Every kind other than 0 takes this branch. It casts each field to its kind 1 type,
            // so fields filled by the kind 0 constructor would throw ClassCastException here.
            default:
                ((Integer) obj2).intValue();
                CalendarComponents.TaskDetailSection((PartnerState) this.owner, this.name, (Set) this.items, (CardFactory) this.source, (TriggerSuggestion) this.provider, (Function0) this.onA, (Function0) this.onB, (Function0) this.onC, (String) this.title, (Composer) obj, v0.b_2.z(1));
                return h5.o_2.a;
        }
    }
}
