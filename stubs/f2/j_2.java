// Hand-on adapter: f2.j_2 is R8's name for ui ComposeUiNode.Companion; b = Constructor,
// d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash
// (raw function types, as R8's merged setter class was one type for all).
package f2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {}

    @SuppressWarnings("rawtypes")
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    @SuppressWarnings("rawtypes")
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    @SuppressWarnings("rawtypes")
    public static final Function2 e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    @SuppressWarnings("rawtypes")
    public static final Function2 f =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    @SuppressWarnings("rawtypes")
    public static final Function2 g =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
}
