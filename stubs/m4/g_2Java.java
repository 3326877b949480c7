// Adapter helper for m4.g_2.n: kotlin.io.CloseableKt.closeFinally is @PublishedApi internal in Kotlin,
// so it is called from Java.
package m4;

import java.io.Closeable;

final class g_2Java {
    private g_2Java() {}

    static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
