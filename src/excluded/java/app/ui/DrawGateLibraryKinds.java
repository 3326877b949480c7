// Not built: the default kind of app.ui.DrawGate (src/main/java/app/ui/DrawGate.java), moved here unchanged with
// the imports only it uses. It is a draw-with-content lambda (draw the content, then, while the condition holds,
// draw a brush with a paint, mirrored around the centre when animate is set) written over drawing types under
// names nothing in the tree defines (canvas.CanvasContext, drawing.CanvasScope, drawnode.ContentDrawer,
// geometry.DrawTransform, graphics.Brush, graphics.Paint); which draw call `draw(brush, paint)` stands for can't be
// read from the code, and nothing in the tree builds this kind. The app's kind 0 (load the quiet-hours range
// through the view model) stays. Each block is listed with the lines it had.
// line 7: import canvas.CanvasContext;
// line 9: import drawing.CanvasScope;
// line 10: import drawnode.ContentDrawer;
// line 13: import geometry.DrawTransform;
// line 14: import graphics.Brush;
// line 15: import graphics.Paint;
// lines 42-70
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
