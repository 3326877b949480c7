/*
 * Stateless static helpers for shared steps: closing a resource, storing an Int preference, one
 * step of a running hash, building strings from pieces, filling festival maps, and a few Compose
 * layout and drawing calls. Each method works only on its arguments. Several append into a
 * StringBuilder the caller passes in, so that builder is changed in place.
 */
package androidx.room;

import com.nlf.calendar.FotoFestival;
import com.nlf.calendar.TaoFestival;
import java.util.Map;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import check.Checks;

import graphics.Color2;

import runtime.NoWhenBranchException;

import androidx.compose.ui.Modifier;


import androidx.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import androidx.compose.ui.layout.MeasurePolicy;
import layout.SpacerComposable;

import composition.ComposerHelpers;

public abstract class j_2 {
    /**
     * A non-null AutoCloseable is closed at once. A null argument matches neither type check and
     * ends in IllegalArgumentException.
     */
    public static void y(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService es = (ExecutorService) closeable;
            if (es != ForkJoinPool.commonPool()) {
                boolean shutdownCompleted = es.isTerminated();
                if (!shutdownCompleted) {
                    es.shutdown();
                    boolean interrupted = false;
                    while (!shutdownCompleted) {
                        try {
                            shutdownCompleted = es.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException ignore) {
                            if (!interrupted) {
                                es.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void v(int stopIndex, MutablePreferences feature, Preferences.Key config) {
        // Stores stopIndex boxed as an Integer under the given key, replacing any earlier value
        // for that key.
        feature.set(config, new Integer(stopIndex));
    }

    public static void A(SQLiteStatement sqLiteConnection) throws Exception {
        // Closes the statement and returns. A null statement fails both type checks and throws
        // IllegalArgumentException.
        if (sqLiteConnection instanceof AutoCloseable) {
            sqLiteConnection.close();
            return;
        }
        if (!(sqLiteConnection instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService es = (ExecutorService) sqLiteConnection;
        if (es != ForkJoinPool.commonPool()) {
            boolean shutdownCompleted = es.isTerminated();
            if (!shutdownCompleted) {
                es.shutdown();
                boolean interrupted = false;
                while (!shutdownCompleted) {
                    try {
                        shutdownCompleted = es.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException ignore) {
                        if (!interrupted) {
                            es.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static float a(float f1, float f2, float f3, float f4) {
        // Scales and offsets, then scales again. For example, a(2, 3, 1, 0.5f) gives (6 + 1) * 0.5
        // = 3.5.
        return (f1 * f2 + f3) * f4;
    }

    public static int b(float value, int result, int hashSeed) {
        // One step of a running hash: the value's hash is added to the result so far, then the sum
        // is multiplied by the seed. The helpers down to g all use this shape.
        return hashSeed * (Float.hashCode(value) + result);
    }

    public static int c(int value, int result, int hashSeed) {
        // Integer.hashCode is the value itself, so c(3, 10, 31) = 31 * 13 = 403.
        return hashSeed * (Integer.hashCode(value) + result);
    }

    public static int d(int result, int hashSeed, String value) {
        // value must be non-null, because String.hashCode is called on it directly.
        return hashSeed * (value.hashCode() + result);
    }

    public static int e(int result, int hashSeed, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so e(0, 31, true) = 38161.
        return hashSeed * (Boolean.hashCode(value) + result);
    }

    public static int f(long value, int result, int hashSeed) {
        // Long.hashCode folds the high 32 bits into the low 32 bits, so small values hash to
        // themselves: f(5L, 0, 31) = 155.
        return hashSeed * (Long.hashCode(value) + result);
    }

    public static int g(List<?> value, int result, int hashSeed) {
        // By the List contract an empty list hashes to 1, so g(emptyList, 0, 31) = 31.
        return hashSeed * (value.hashCode() + result);
    }

    public static FotoFestival h(FotoFestival[] data, Map cache, String key, String title, String subtitle) {
        // Arrays.asList gives a fixed-size view backed by data, so later writes to that array show
        // through the cached list.
        cache.put(key, Arrays.asList(data));
        return new FotoFestival(title, subtitle);
    }

    public static kotlin.jvm.functions.Function2 i(androidx.compose.runtime.Composer composer, MeasurePolicy measurePolicy, androidx.compose.runtime.Composer recomposeScope, androidx.compose.runtime.CompositionLocalMap recompositionScope) {
        // The measure policy goes with the first composer and the local map with the second. Both
        // go to the same helper, each with its own constant from f2.j_2, and a third constant from
        // that class is returned.
        v0.b_2.w(measurePolicy, composer, f2.j_2.f);
        v0.b_2.w(recompositionScope, recomposeScope, f2.j_2.e);
        return f2.j_2.g;
    }

    public static NoWhenBranchException j(String cacheKey) {
        Checks.verify(cacheKey);
        // The exception is returned, not thrown, so the caller must throw it after the check has
        // run.
        return new NoWhenBranchException();
    }

    public static Object k(androidx.compose.ui.Modifier composer, float scope, androidx.compose.runtime.Composer recompositionScope, androidx.compose.runtime.CompositionLocal measurePolicy) {
        v.c_2.c(androidx.compose.foundation.layout.c_2.g(composer, scope), recompositionScope);
        // The modifier step runs before the CompositionLocal is read, and the result is the
        // local's current value at this composer.
        return recompositionScope.consume(measurePolicy);
    }

    /** The same outline for callers that pass the height as an Int. */
    public static Object k(androidx.compose.ui.Modifier composer, int scope, androidx.compose.runtime.Composer recompositionScope, androidx.compose.runtime.CompositionLocal measurePolicy) {
        // Widens the Int to a float, so 12 becomes 12.0f, then runs the float version.
        return k(composer, (float) scope, recompositionScope, measurePolicy);
    }

    public static void u(int composer, androidx.compose.runtime.Composer modifier, int content, kotlin.jvm.functions.Function2 measurePolicy) {
        // The remembered value is stored before apply runs the block with content.
        modifier.updateRememberedValue(composer);
        modifier.apply(content, measurePolicy);
    }

    public static String o(String title, String subtitle, String description) {
        // A null title throws from the StringBuilder constructor. A null subtitle or description
        // is appended as "null": o("a", null, "c") gives "anullc".
        return new StringBuilder(title).append(subtitle).append(description).toString();
    }

    public static void x(DrawContext builder, long title) {
        // Restores the canvas before setting the new size, so the size is set after the restore.
        builder.getCanvas().restore();
        canvas.DrawContexts.setSize(builder, title);
    }

    public static String l(int subtitle, int description, String start, String stop) {
        // Order is start, subtitle, stop, description: l(3, 7, "(", ",") gives "(3,7".
        return new StringBuilder(start).append(subtitle).append(stop).append(description).toString();
    }

    public static String q(StringBuilder subtitle, int title, char description) {
        // Appends to the caller's builder and returns its whole content. A builder holding "x="
        // with 5 and ';' gives "x=5;".
        subtitle.append(title);
        subtitle.append(description);
        return subtitle.toString();
    }

    public static void z(StringBuilder title, String subtitle, String description, String start, String stop) {
        // Appends the four strings in order and returns nothing. The caller reads the builder
        // itself.
        title.append(subtitle);
        title.append(description);
        title.append(start);
        title.append(stop);
    }

    public static String r(StringBuilder title, int subtitle, String description) {
        // Changes the caller's builder and returns its whole content, not just the appended part.
        title.append(subtitle);
        title.append(description);
        return title.toString();
    }

    public static List t(Map title, String subtitle, List description, String start, int stop) {
        title.put(subtitle, description);
        // nCopies repeats one TaoFestival object stop times in an immutable list. A stop of 0
        // gives an empty list, and a negative stop throws IllegalArgumentException.
        return Collections.nCopies(stop, new TaoFestival(start));
    }

    public static String m(int title, String subtitle) {
        // The int comes after the prefix: m(4, "n=") gives "n=4".
        return new StringBuilder(subtitle).append(title).toString();
    }

    public static void w(long j, StringBuilder builder, String str) {
        // The colour's description goes first, then str.
        builder.append((Object) Color2.describe(j));
        builder.append(str);
    }

    public static String p(StringBuilder notifyWithInt, float f, char c) {
        // Float formatting follows Float.toString, so 1.5f with ';' appends "1.5;".
        notifyWithInt.append(f);
        notifyWithInt.append(c);
        return notifyWithInt.toString();
    }

    public static String n(int str, String index, String stopIndex) {
        // Wraps the int between two strings: n(4, "[", "]") gives "[4]".
        return new StringBuilder(index).append(str).append(stopIndex).toString();
    }

    public static StringBuilder s(int str, String index, String stopIndex) {
        // Same pieces as n, but returns the builder unfinished so more can be appended.
        return new StringBuilder(index).append(str).append(stopIndex);
    }
}
