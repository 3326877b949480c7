// Hand-on adapter: f2.j_2 is R8's name for ui ComposeUiNode.Companion; b = Constructor,
// d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
// They are typed on Object: ComposeUiNode is internal to Kotlin callers, and R8's one setter type
// served for every value.
package f2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private j_2() {}

    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> g =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
