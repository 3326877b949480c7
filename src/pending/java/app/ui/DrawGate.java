package app.ui;

import androidx.lifecycle.ViewModelKt;
import app.permission.ui.RangeLoadCoroutine;
import app.permission.ui.ScheduleViewModel;
import app.reminder2.AppSettings;
import canvas.CanvasContext;
import coroutines.BuildersKt;
import drawing.CanvasScope;
import drawnode.ContentDrawer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.DrawTransform;
import graphics.Brush;
import graphics.Paint;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Function with two uses chosen by kind. Kind 0 takes an Integer and starts a range load; any
 * other kind draws the content and then, when the condition action returns true, the brush with
 * paint on top.
 */
public final class DrawGate implements Function1 {
    public final int kind;
    public final Object condition;
    public final boolean animate;
    public final Object offset;
    public final Object layout;

    public DrawGate(Object o2, boolean z, Object o3, Object o4, int i) {
        this.kind = i;
        this.condition = o2;
        this.animate = z;
        this.offset = o3;
        this.layout = o4;
    }

    @Override
    public final Object invoke(Object o2) {
        switch (this.kind) {
            default: {
                Function0 check = (Function0) condition;
                Brush brush = (Brush) offset;
                Paint paint = (Paint) layout;
                ContentDrawer scope = (ContentDrawer) o2;
                // Content is drawn first, so the brush output lies over it.
                scope.drawContent();
                CanvasScope drawContext = scope.canvasScope;
                if (((Boolean) check.invoke()).booleanValue()) {
                    if (this.animate) {
                        // Mirror horizontally around the center while drawing
                        long time = drawContext.getCenter();
                        CanvasContext x = drawContext.context;
                        long saved = x.getSize();
                        x.getCanvas().save();
                        // The finally block runs whether or not draw throws, and receives the size
                        // read before save.
                        try {
                            ((DrawTransform) x.transform).translate(-1.0f, 1.0f, time);
                            drawContext.draw(brush, paint);
                        } finally {
                            androidx.room.j_2.x(x, saved);
                        }
                    } else {
                        drawContext.draw(brush, paint);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ScheduleViewModel viewModel = (ScheduleViewModel) condition;
                AppSettings settings = (AppSettings) offset;
                MutableState layoutState = (MutableState) layout;
                int intValue = ((Integer) o2).intValue();
                // animate picks which end the value replaces: true uses it as start and keeps
                // quietEndMinute, false keeps quietStartMinute and uses it as end. Example: value
                // 420 with animate true loads 420 to quietEndMinute.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new RangeLoadCoroutine(viewModel, this.animate ? intValue : settings.quietStartMinute, this.animate ? settings.quietEndMinute : intValue, null, 0), 3);
                // layoutState is cleared right after the launch, without waiting for the load.
                layoutState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
