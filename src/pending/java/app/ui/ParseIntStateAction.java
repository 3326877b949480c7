package app.ui;

// =====================================================================
// === 文件:app.ui.ParseIntStateAction.java ===
// =====================================================================
public final class ParseIntStateAction implements v5.a_2 {

    public final a6.d_2 range;
    public final v0.y0_2 textState;
    public final v5.c_2 onValue;
    public final int defaultValue;

    public ParseIntStateAction(int defaultValue, v5.c_2 onValue,
                               a6.d_2 range,
                               v0.y0_2 textState) {
        this.defaultValue = defaultValue;
        this.onValue = onValue;
        this.range = range;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // When p0 returns null for the text, defaultValue is used instead.
        Integer parsed = d6.m_2.p0((String) this.textState.getValue());
        int resultInt = (parsed != null) ? parsed : this.defaultValue;
        a6.b_2 range = this.range;
        // A parsed number and defaultValue both go through k with range.d and range.e. The
        // fallback therefore takes the same path as typed input.
        int clamped = x5.a_2.k(resultInt, range.d, range.e);
        Integer resultObj = clamped;
        v5.c_2 action = this.onValue;
        action.invoke(resultObj);
        return h5.o_2.a;
    }
}
