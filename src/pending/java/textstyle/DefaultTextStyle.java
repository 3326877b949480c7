package textstyle;

import app.text.model.f_2;
import app.text.model.i_2;
import app.battery.db.l0_2;

public abstract class DefaultTextStyle {

    public static final l0_2 defaultTextStyle;

    static {
        // Every style in TextStyleDefaults is built from this single instance.
        defaultTextStyle = l0_2.a(l0_2.d, 0L, 0L, null, null, 0L, null, 0L, new i_2(0, f_2.b), 15204351);
    }
}
