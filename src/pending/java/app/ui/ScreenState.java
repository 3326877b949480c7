package app.ui;

import app.reminder2.Plan2;
import app.reminder2.TaskDraft;
import java.util.List;

/**
 * Carries the full set of inputs for EditorComponents.EditorScreen. Unlike most content classes
 * here, it forwards changedArg unchanged rather than building new flags.
 */
public final class ScreenState implements v5.e_2 {
   public final r.l0_2 navController;
   public final float scale;
   public final v5.a_2 onBack;
   public final Plan2 state;
   public final v0.y0_2 state1;
   public final v0.c1_2 intState1;
   public final v0.y0_2 state2;
   public final boolean flag1;
   public final List list1;
   public final List list2;
   public final List list3;
   /**
    * extra is typed Object but is only set from a List parameter, which keeps the List cast in
    * invoke valid.
    */
   public final Object extra;
   public final f1.t_2 reminderList1;
   public final f1.t_2 reminderList2;
   public final v0.y0_2 state3;
   public final v0.y0_2 state4;
   public final androidx.compose.material3.DatePickerState datePicker;
   public final v0.y0_2 state5;
   public final v0.y0_2 state6;
   public final v0.d1_2 intHolder1;
   public final v0.d1_2 intHolder2;
   public final v0.y0_2 state7;
   public final v0.y0_2 state8;
   public final v0.d1_2 intHolder3;
   public final v0.d1_2 intHolder4;
   public final v0.y0_2 state9;
   public final v0.y0_2 state10;
   public final List list4;
   public final List list5;
   public final v0.y0_2 state11;
   public final v0.y0_2 state12;
   public final v0.y0_2 state13;
   public final v0.y0_2 state14;
   public final v0.y0_2 state15;
   public final v0.y0_2 state16;
   public final v0.d1_2 intHolder5;
   public final v0.y0_2 state17;
   public final v0.y0_2 state18;
   public final v0.y0_2 state19;
   public final v0.y0_2 state20;
   public final boolean flag2;
   public final v5.c_2 callback1;
   public final v5.c_2 callback2;
   public final TaskDraft draft;
   public final v0.y0_2 state21;

   /**
    * Many adjacent parameters share a type, so swapping two of them at a call site still compiles.
    * The order here is the order in which invoke forwards them.
    */
   public ScreenState(r.l0_2 navController, float scale, v5.a_2 onBack, Plan2 state, v0.y0_2 state1,
                      v0.c1_2 intState1, v0.y0_2 state2, boolean flag1, List list1, List list2,
                      List list3, List extra, f1.t_2 reminderList1, f1.t_2 reminderList2,
                      v0.y0_2 state3, v0.y0_2 state4, androidx.compose.material3.DatePickerState datePicker, v0.y0_2 state5,
                      v0.y0_2 state6, v0.d1_2 intHolder1, v0.d1_2 intHolder2, v0.y0_2 state7,
                      v0.y0_2 state8, v0.d1_2 intHolder3, v0.d1_2 intHolder4, v0.y0_2 state9,
                      v0.y0_2 state10, List list4, List list5, v0.y0_2 state11,
                      v0.y0_2 state12, v0.y0_2 state13, v0.y0_2 state14, v0.y0_2 state15,
                      v0.y0_2 state16, v0.d1_2 intHolder5, v0.y0_2 state17, v0.y0_2 state18,
                      v0.y0_2 state19, v0.y0_2 state20, boolean flag2, v5.c_2 callback1,
                      v5.c_2 callback2, TaskDraft draft, v0.y0_2 state21) {
      this.navController = navController;
      this.scale = scale;
      this.onBack = onBack;
      this.state = state;
      this.state1 = state1;
      this.intState1 = intState1;
      this.state2 = state2;
      this.flag1 = flag1;
      this.list1 = list1;
      this.list2 = list2;
      this.list3 = list3;
      this.extra = extra;
      this.reminderList1 = reminderList1;
      this.reminderList2 = reminderList2;
      this.state3 = state3;
      this.state4 = state4;
      this.datePicker = datePicker;
      this.state5 = state5;
      this.state6 = state6;
      this.intHolder1 = intHolder1;
      this.intHolder2 = intHolder2;
      this.state7 = state7;
      this.state8 = state8;
      this.intHolder3 = intHolder3;
      this.intHolder4 = intHolder4;
      this.state9 = state9;
      this.state10 = state10;
      this.list4 = list4;
      this.list5 = list5;
      this.state11 = state11;
      this.state12 = state12;
      this.state13 = state13;
      this.state14 = state14;
      this.state15 = state15;
      this.state16 = state16;
      this.intHolder5 = intHolder5;
      this.state17 = state17;
      this.state18 = state18;
      this.state19 = state19;
      this.state20 = state20;
      this.flag2 = flag2;
      this.callback1 = callback1;
      this.callback2 = callback2;
      this.draft = draft;
      this.state21 = state21;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      v0.r_2 composer = (v0.r_2) composerArg;
      int changed = (Integer) changedArg;
      // Nothing is cached or compared, so every invocation calls EditorScreen. The fields are
      // final, but the state holders they reference can change between invocations.
      EditorComponents.EditorScreen(navController, scale, onBack, state, state1, intState1, state2, flag1, list1, list2, list3, (List) extra, reminderList1, reminderList2, state3, state4, datePicker, state5, state6, intHolder1, intHolder2, state7, state8, intHolder3, intHolder4, state9, state10, list4, list5, state11, state12, state13, state14, state15, state16, intHolder5, state17, state18, state19, state20, flag2, callback1, callback2, draft, state21, composer, changed);
      return h5.o_2.a;
   }
}
