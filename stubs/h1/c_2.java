// Hand-on adapter: h1.c_2 is R8's name for ui Alignment.Companion; its fields d..r are the
// alignments in declaration order (d TopStart ... h Center ... m Top, n CenterVertically,
// o Bottom, p Start, q CenterHorizontally, r End).
package h1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {}

    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getTopCenter();
    public static final Alignment g = Alignment.Companion.getCenterStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal r = Alignment.Companion.getEnd();
}
