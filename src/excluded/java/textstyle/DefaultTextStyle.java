// Not built: whole class moved here unchanged from src/pending/java/textstyle/DefaultTextStyle.java. It is a copy of
// material3's default TextStyle (l0_2 is ui-text's TextStyle, built through its synthetic copy$default form, which
// Java can't call); nothing in the tree uses it but textstyle/TextStyleDefaults, moved with it.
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
