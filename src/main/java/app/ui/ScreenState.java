/*
 * Captures forty-five values for an editor screen and passes them, with the composer and its
 * changed flags, to EditorComponents.EditorScreen. It keeps no logic of its own: each field is set
 * once in the constructor and read once per invoke, in the same order as the constructor
 * parameters.
 */
package app.ui;

import app.reminder2.Plan2;
import app.reminder2.TaskDraft;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenState implements Function2 {
   public final androidx.compose.foundation.gestures.DraggableState navController;
   /**
    * scale is a primitive float copied by value, so later changes to the caller's variable do not
    * reach this object.
    */
   public final float scale;
   public final Function0 onBack;
   public final Plan2 state;
   /**
    * Twenty-one fields share the type MutableState, and the compiler cannot catch two of them
    * swapped in the constructor call or in the forwarding call; any change to one order must be
    * matched in the other and in EditorScreen's parameter list.
    */
   public final MutableState state1;
   /**
    * Holds a float value through MutableFloatState.
    */
   public final MutableFloatState intState1;
   public final MutableState state2;
   /**
    * flag1 and flag2 are plain booleans fixed at construction; a different value needs a new
    * ScreenState.
    */
   public final boolean flag1;
   public final List list1;
   public final List list2;
   public final List list3;
   /**
    * Stored as Object although the constructor only accepts a List, so the cast back to List in
    * invoke cannot fail.
    */
   public final Object extra;
   public final SnapshotStateList reminderList1;
   public final SnapshotStateList reminderList2;
   public final MutableState state3;
   public final MutableState state4;
   public final androidx.compose.material3.DatePickerState datePicker;
   public final MutableState state5;
   public final MutableState state6;
   /**
    * The five MutableIntState holders, intHolder1 to intHolder5, are likewise interchangeable to
    * the compiler.
    */
   public final MutableIntState intHolder1;
   public final MutableIntState intHolder2;
   public final MutableState state7;
   public final MutableState state8;
   public final MutableIntState intHolder3;
   public final MutableIntState intHolder4;
   public final MutableState state9;
   public final MutableState state10;
   public final List list4;
   public final List list5;
   public final MutableState state11;
   public final MutableState state12;
   public final MutableState state13;
   public final MutableState state14;
   public final MutableState state15;
   public final MutableState state16;
   public final MutableIntState intHolder5;
   public final MutableState state17;
   public final MutableState state18;
   public final MutableState state19;
   public final MutableState state20;
   public final boolean flag2;
   public final Function1 callback1;
   public final Function1 callback2;
   public final TaskDraft draft;
   public final MutableState state21;

   /**
    * Copies every argument into the field of the same name with no checks, so nulls are stored
    * unchanged and reach EditorScreen as given.
    */
   public ScreenState(androidx.compose.foundation.gestures.DraggableState navController, float scale, Function0 onBack, Plan2 state, MutableState state1,
                      MutableFloatState intState1, MutableState state2, boolean flag1, List list1, List list2,
                      List list3, List extra, SnapshotStateList reminderList1, SnapshotStateList reminderList2,
                      MutableState state3, MutableState state4, androidx.compose.material3.DatePickerState datePicker, MutableState state5,
                      MutableState state6, MutableIntState intHolder1, MutableIntState intHolder2, MutableState state7,
                      MutableState state8, MutableIntState intHolder3, MutableIntState intHolder4, MutableState state9,
                      MutableState state10, List list4, List list5, MutableState state11,
                      MutableState state12, MutableState state13, MutableState state14, MutableState state15,
                      MutableState state16, MutableIntState intHolder5, MutableState state17, MutableState state18,
                      MutableState state19, MutableState state20, boolean flag2, Function1 callback1,
                      Function1 callback2, TaskDraft draft, MutableState state21) {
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
      Composer composer = (Composer) composerArg;
      // changed is unboxed from the Integer argument; a null changedArg throws
      // NullPointerException here.
      int changed = (Integer) changedArg;
      // Unlike the wrappers that rebuild flags with v0.b_2.z, this call passes the caller's
      // changed value through unmodified, along with the composer as received.
      EditorComponents.EditorScreen(navController, scale, onBack, state, state1, intState1, state2, flag1, list1, list2, list3, (List) extra, reminderList1, reminderList2, state3, state4, datePicker, state5, state6, intHolder1, intHolder2, state7, state8, intHolder3, intHolder4, state9, state10, list4, list5, state11, state12, state13, state14, state15, state16, intHolder5, state17, state18, state19, state20, flag2, callback1, callback2, draft, state21, composer, changed);
      return h5.o_2.a;
   }
}
