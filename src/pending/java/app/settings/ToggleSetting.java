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
