// Not built: whole class moved here unchanged from src/pending/java/app/render/TextRenderUtils.java. It is a copy of
// Compose ui-text's internal MultiParagraph painting and TextPaint alpha helper, over classes nothing in the tree
// defines (AggregateResult.paragraphInfos, ParagraphInfo, graphics.ActionRow/Brush/Shadow, drawing.PaintStyle,
// app.text.model.Decoration); nothing in the tree uses it.
package app.render;

import android.text.TextPaint;

import app.battery.db.AggregateResult;
import app.battery.db.ParagraphInfo;
import app.text.model.Decoration;

import drawing.PaintStyle;

import graphics.ActionRow;
import graphics.Brush;
import graphics.Shadow;

import java.util.ArrayList;

public abstract class TextRenderUtils {
    /**
     * Shared State that always reports false.
     */
    public static final ConstantState falseState = new ConstantState(false);

    public static final void drawParagraphs(AggregateResult aggregateResult, ActionRow canvas, Brush state, float resolver, Shadow decorationSpan, Decoration decoration, PaintStyle list) {
        ArrayList arrayList = aggregateResult.paragraphInfos;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i);
            paragraphInfo.paragraph.paint(canvas, state, resolver, decorationSpan, decoration, list);
            // Moves down by each paragraph's height so paragraphs stack. The canvas is left
            // shifted by the total height.
            canvas.translate(0.0f, paragraphInfo.paragraph.getHeight());
        }
    }

    public static final void setPaintAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha unchanged.
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            // Scales 0 to 1 onto 0 to 255. For example, 0.5 gives Math.round(127.5) = 128.
            textPaint.setAlpha(Math.round(f * 255));
        }
    }
}
