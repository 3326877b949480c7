// Hand-on adapter: h1.o_2 is R8's name for ui Modifier.Companion; a = the Modifier companion
// (the empty Modifier).
package h1;

import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {}

    public static final Modifier a = Modifier.Companion;
}
