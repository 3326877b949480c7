package app.ui;

import app.reminder2.AppSettings;
import app.permission.ui.PermissionState;
import app.permission.ui.ScheduleViewModel;
import java.util.List;

public final class ListContent implements v5.e_2 {
   public final ScheduleViewModel viewModel;
   public final PermissionState navigator;
   public final v5.c_2 onSelect;
   public final List items;
   public final v5.c_2 onDismiss;
   public final v5.a_2 onBack;
   public final f1.t_2 scrollState;
   public final v0.y0_2 queryState;
   public final v0.y0_2 errorState;
   public final AppSettings session;
   public final v5.a_2 onRetry;
   public final boolean compact;

   public ListContent(ScheduleViewModel viewModel, PermissionState navigator, f1.t_2 scrollState, List items, v0.y0_2 queryState, v0.y0_2 errorState, AppSettings session, v5.a_2 onRetry, v5.a_2 onBack, v5.c_2 onSelect, v5.c_2 onDismiss, boolean compact) {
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
      v0.r_2 composer = (v0.r_2) composerArg;
      int changed = (Integer) changedArg;
      // Whether anything is laid out depends on the two low bits of changed. When the check fails,
      // composer.U() runs instead and no content is emitted.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         androidx.compose.ui.Modifier modifier = v.c_2.k(v.c_2.l(androidx.compose.foundation.layout.c_2.c));
         float horizontalPadding = 20;
         v.w0_2 padding = androidx.compose.foundation.layout.b_2.c(horizontalPadding, 0.0F, horizontalPadding, 32, 2);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(12);
         // scrollState, queryState and errorState are not part of this comparison. A change to
         // only those keeps the cached builder, which still holds the references it was built
         // with.
         boolean inputsChanged = composer.f(this.onRetry);
         inputsChanged |= composer.h(this.session);
         inputsChanged |= composer.g(this.compact);
         inputsChanged |= composer.h(this.viewModel);
         inputsChanged |= composer.f(this.navigator);
         inputsChanged |= composer.f(this.onSelect);
         inputsChanged |= composer.h(this.items);
         inputsChanged |= composer.f(this.onDismiss);
         inputsChanged |= composer.f(this.onBack);
         Object content = composer.O();
         // A new builder is created and stored only when a compared input changed or the stored
         // value is v0.n_2.a. Otherwise the builder from an earlier pass is reused.
         if (inputsChanged || content == v0.n_2.a) {
            content = new TodoLazyListBuilder(this.viewModel, this.navigator, this.scrollState, this.items, this.queryState, this.errorState, this.session, this.onRetry, this.onBack, this.onSelect, this.onDismiss, this.compact);
            composer.j0(content);
         }

         m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (v5.c_2) content, composer, 24960, 490);
      } else {
         composer.U();
      }

      return h5.o_2.a;
   }
}
