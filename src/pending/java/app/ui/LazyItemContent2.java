/*
 * Provides the item content for a lazy list, called with a LazyItemScope, an index, a Composer and
 * change flags. Before running or skipping the item, each branch adds the composer's own change
 * checks to any flag bits the caller left unset. Kind 0 treats content as a List and draws the
 * element at the given index with LicenseContent.LicenseItem. Every other kind treats content as a
 * Function3 and passes the scope on to it.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LazyItemContent2 implements Function4 {
    public final int kind;
    public final Object content;

    public LazyItemContent2(int i, Object o1) {
        this.kind = i;
        this.content = o1;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            default: {
                LazyItemScope scope = (LazyItemScope) o1;
                ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                // Merge the scope's change state into the incoming change flags
                int flags = (((Number) o4).intValue() & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | ((Number) o4).intValue() : ((Number) o4).intValue();
                // The body runs unless bit 7 is set and the scope is marked unchanged. For
                // example, flags 0x82 gives 0x82 and allows a skip, while 0x84 runs the content.
                if (composer.shouldExecute((flags & 0x83) != 0x82, flags & 1)) {
                    ((Function3) content).invoke(scope, composer, flags & 0xE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                LazyItemScope scope = (LazyItemScope) o1;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                // Merge the scope's and the index's change state into the incoming change flags
                int flags = (((Number) o4).intValue() & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | ((Number) o4).intValue() : ((Number) o4).intValue();
                // Does the same for the index, using bits 4 and 5: 32 when it changed, 16 when
                // not. It tests the original flags, not the updated value.
                flags = (((Number) o4).intValue() & 0x30) == 0 ? (composer.changed(index) ? 32 : 16) | flags : flags;
                // With incoming flags 0 and nothing changed, flags become 0x12, which is not 0x92,
                // so the item is drawn. With 0x80 and nothing changed they become 0x92, and the
                // composer may skip.
                if (composer.shouldExecute((flags & 0x93) != 0x92, flags & 1)) {
                    // The index must be inside the list's bounds; otherwise List.get throws before
                    // any group is started.
                    ItemHolder item = (ItemHolder) ((List) content).get(index);
                    // Must pair with the endReplaceableGroup call below so the composer's groups
                    // stay balanced.
                    composer.startReplaceableGroup(-2098449434);
                    LicenseContent.LicenseItem(item, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
