/*
 * Coroutine lambda whose job is chosen by variant and by the type of target. Variant 0 asks a
 * ScheduleViewModel to reload tasks, variant 1 calls show on an f3.x_2, and variant 2 opens a text
 * classification session for an o0.n_2 and stores it there. invoke goes through create to get a
 * fresh instance bound to the caller's continuation, then runs its body at once. Only variant 2
 * passes its body's result back from invoke; the others return Unit.
 */
package app.ui;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import app.permission.ui.ScheduleViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TextClassifierLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object target;

    /**
     * target must match the variant's type (ScheduleViewModel, f3.x_2 or o0.n_2); create and
     * invokeSuspend cast it and throw ClassCastException otherwise.
     */
    public TextClassifierLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    /**
     * The scope argument is ignored; the copy keeps variant and target, so one instance can be
     * started many times with different continuations.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new TextClassifierLambda((ScheduleViewModel) this.target, continuation, 0);
            case 1:
                return new TextClassifierLambda((f3.x_2) this.target, continuation, 1);
            default:
                return new TextClassifierLambda((o0.n_2) this.target, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                TextClassifierLambda textClassifierLambda = (TextClassifierLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                textClassifierLambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                TextClassifierLambda textClassifierLambda2 = (TextClassifierLambda) create(coroutineScope2, continuation);
                Unit unit2 = Unit.INSTANCE;
                textClassifierLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                // Returns the TextClassifier built by invokeSuspend, unlike variants 0 and 1.
                return ((TextClassifierLambda) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                x1.d_2.X(obj);
                ((ScheduleViewModel) this.target).reloadTasks();
                return unit;
            case 1:
                x1.d_2.X(obj);
                ((f3.x_2) this.target).show();
                return unit;
            default:
                x1.d_2.X(obj);
                o0.n_2 textClassifierHelper = (o0.n_2) this.target;
                Context context = textClassifierHelper.b;
                o0.q_2 textWidgetType = textClassifierHelper.c;
                // Looks up the platform TextClassificationManager through the helper's Context
                // field b; field c supplies the widget type enum whose ordinal picks the branch
                // below.
                Object systemService = context.getSystemService(TextClassificationManager.class);
                int ordinal = textWidgetType.ordinal();
                // Ordinal 0 builds an "edittext" context, ordinal 1 builds a "textview" context,
                // and any other ordinal throws f6.p_2 without creating a session.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String packageName = context.getPackageName();
                        // The package name and widget type form the TextClassificationContext,
                        // with "textview" matching TextClassifier.WIDGET_TYPE_TEXTVIEW.
                        TextClassificationContext build = new TextClassificationContext.Builder(packageName, "textview").build();
                        TextClassifier textClassificationSession = ((TextClassificationManager) systemService).createTextClassificationSession(build);
                        // The session is stored in the helper's field f before it is returned, so
                        // the helper holds the same session that invoke hands back.
                        textClassifierHelper.f = textClassificationSession;
                        return textClassificationSession;
                    }
                    throw new f6.p_2();
                }
                String packageName2 = context.getPackageName();
                TextClassificationContext build2 = new TextClassificationContext.Builder(packageName2, "edittext").build();
                TextClassifier textClassificationSession2 = ((TextClassificationManager) systemService).createTextClassificationSession(build2);
                textClassifierHelper.f = textClassificationSession2;
                return textClassificationSession2;
        }
    }
}
