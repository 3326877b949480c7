// Not built: app.settings.EnumSetting, moved here whole and unchanged from src/pending/java/app/settings/EnumSetting.java.
// It is a copy of Compose foundation's TriStateToggleableNode (selection/Toggleable.kt: publishes a ToggleableState).
// The library keeps that class private to its file, and this copy extends app.core.r_2 (the library's
// ClickableNode) and reads n2/p2/t/a0 names that nothing in the tree defines; nothing in the tree creates
// EnumSetting. The library runs its own copy.
package app.settings;

import kotlin.jvm.functions.Function0;

import n2.i_2;
import n2.l_2;
import n2.v_2;

import app.core.p0;
import app.core.r_2;

import t.k_2;

public final class EnumSetting extends r_2 {
    public p2.a_2 state;

    /**
     * Publishes state under v_2.I, the same key ToggleSetting uses for On/Off.
     */
    @Override
    public final void Q0(l_2 withScope) {
        v_2.I.a(withScope, state);
    }

    public EnumSetting(k_2 source, p0 indication, boolean flag, boolean active, String label, i_2 role,
            Function0 onClick) {
        super(source, indication, flag, active, label, role, onClick);
    }
}
