// Not built: app.settings.BoolSetting, moved here whole and unchanged from src/pending/java/app/settings/BoolSetting.java.
// It is a copy of Compose foundation's SelectableNode (selection/Selectable.kt: publishes Selected).
// The library keeps that class private to its file, and this copy extends app.core.r_2 (the library's
// ClickableNode) and reads n2/p2/t/a0 names that nothing in the tree defines; nothing in the tree creates
// BoolSetting. The library runs its own copy.
package app.settings;

import kotlin.jvm.functions.Function0;

import n2.i_2;
import n2.l_2;
import n2.v_2;

import app.core.p0;
import app.core.r_2;

import t.k_2;

/**
 * Setting whose published value is the enabled flag.
 */
public final class BoolSetting extends r_2 {
    public boolean enabled;

    /**
     * Reads enabled on every call, so later changes to the field are published.
     */
    @Override
    public final void Q0(l_2 withScope) {
        v_2.H.a(withScope, enabled);
    }

    public BoolSetting(k_2 source, p0 indication, boolean flag, boolean active, String label, i_2 role,
            Function0 onClick) {
        super(source, indication, flag, active, label, role, onClick);
    }
}
