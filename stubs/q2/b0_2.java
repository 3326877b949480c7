// Hand-on adapter: q2.b0_2 holds R8's names for two ui-text savers: a is the AnnotatedString saver,
// p the TextRange saver. Kotlin code can't name them (they are internal to ui-text); their JVM getters
// are public, so this Java class hands them on.
package q2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

public final class b0_2 {
    private b0_2() {}

    public static final Saver a = SaversKt.getAnnotatedStringSaver();

    public static final Saver p = SaversKt.getSaver(TextRange.Companion);
}
