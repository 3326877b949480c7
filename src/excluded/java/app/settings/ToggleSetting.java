// Not built: app.settings.ToggleSetting, moved here whole and unchanged from src/pending/java/app/settings/ToggleSetting.java.
// It is a copy of Compose foundation's ToggleableNode (selection/Toggleable.kt: a clickable node that publishes On/Off as
// ToggleableState and clicks with the negated value).
// The library keeps that class private to its file, and this copy extends app.core.r_2 (the library's
// ClickableNode) and reads n2/p2/t/a0 names that nothing in the tree defines; nothing in the tree creates
// ToggleSetting. The library runs its own copy.
package app.settings;

import kotlin.jvm.functions.Function1;

import n2.i_2;
import n2.l_2;
import n2.v_2;

import app.core.r_2;

import t.k_2;

public final class ToggleSetting extends r_2 {
    public boolean checked;
    public Function1 onCheckedChange;
    public final a0.a_2 clickHandler;

    public ToggleSetting(boolean checked, k_2 source, boolean active, i_2 role, Function1 onCheckedChange) {
        // The click action captures checked now, so a click always asks for the opposite of this
        // initial value.
        super(source, null, false, active, null, role, new NegatedToggleAction(onCheckedChange, checked, 0));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.clickHandler = new a0.a_2(6, this);
    }

    @Override
    public final void Q0(l_2 withScope) {
        // Publishes checked as On or Off under v_2.I.
        v_2.I.a(withScope, this.checked ? p2.a_2.On : p2.a_2.Off);
    }
}
