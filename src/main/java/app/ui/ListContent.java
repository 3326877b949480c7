package app.ui;

import app.reminder2.AppSettings;
import app.permission.ui.PermissionState;
import app.permission.ui.ScheduleViewModel;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
   public final ScheduleViewModel viewModel;
   public final PermissionState navigator;
   public final Function1 onSelect;
   public final List items;
   public final Function1 onDismiss;
   public final Function0 onBack;
   public final SnapshotStateList scrollState;
   public final MutableState queryState;
   public final MutableState errorState;
   public final AppSettings session;
   public final Function0 onRetry;
   public final boolean compact;

   public ListContent(ScheduleViewModel viewModel, PermissionState navigator, SnapshotStateList scrollState, List items, MutableState queryState, MutableState errorState, AppSettings session, Function0 onRetry, Function0 onBack, Function1 onSelect, Function1 onDismiss, boolean compact) {
      this.onRetry = onRetry;
      this.session = session;
      this.compact = compact;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.onSelect = onSelect;
      this.items = items;
      this.onDismiss = onDismiss;
      this.onBack = onBack;
      this.scrollState = scrollState;
      this.queryState = queryState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Whether anything is laid out depends on the two low bits of changed. When the check fails,
      // composer.skipToGroupEnd() runs instead and no content is emitted.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Layout values are rebuilt on every executing pass; only the content builder is cached.
         androidx.compose.ui.Modifier modifier = v.c_2.k(v.c_2.l(androidx.compose.foundation.layout.c_2.c));
         float horizontalPadding = 20;
         // The same horizontalPadding of 20 fills the first and third slots, so both ends match;
         // 32 goes in the fourth.
         v.w0_2 padding = androidx.compose.foundation.layout.b_2.c(horizontalPadding, 0.0F, horizontalPadding, 32, 2);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(12);
         // Nine captured values are checked against the previous composition: lambdas and the flag
         // with changed, and the view model, session and items with changedInstance. scrollState,
         // queryState and errorState are not checked, so a new instance of any of them alone keeps
         // the earlier builder and its earlier references.
         boolean inputsChanged = composer.changed(this.onRetry);
         inputsChanged |= composer.changedInstance(this.session);
         inputsChanged |= composer.changed(this.compact);
         inputsChanged |= composer.changedInstance(this.viewModel);
         inputsChanged |= composer.changed(this.navigator);
         inputsChanged |= composer.changed(this.onSelect);
         inputsChanged |= composer.changedInstance(this.items);
         inputsChanged |= composer.changed(this.onDismiss);
         inputsChanged |= composer.changed(this.onBack);
         Object content = composer.rememberedValue();
         // The builder is recreated when any checked input differs or when the remembered slot
         // holds v0.n_2.a; otherwise the cached instance is reused.
         if (inputsChanged || content == v0.n_2.a) {
            content = new TodoLazyListBuilder2(this.viewModel, this.navigator, this.scrollState, this.items, this.queryState, this.errorState, this.session, this.onRetry, this.onBack, this.onSelect, this.onDismiss, this.compact);
            composer.updateRememberedValue(content);
         }

         // The remembered builder goes in as the Function1 argument, after the modifier, padding
         // and arrangement.
         m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24960, 490);
      } else {
         composer.skipToGroupEnd();
      }

      return h5.o_2.a;
   }
}
