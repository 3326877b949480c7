// Adapter helper for x1.d_2: kotlin.ResultKt.throwOnFailure / createFailure and
// kotlin.collections.CollectionsKt createListBuilder / build are @PublishedApi internal in Kotlin,
// so they are called from Java.
package x1;

import java.util.List;

final class d_2Java {
    private d_2Java() {}

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    static List<Object> createListBuilder() {
        return (List<Object>) (List<?>) kotlin.collections.CollectionsKt.createListBuilder();
    }

    @SuppressWarnings("unchecked")
    static List<Object> build(List<Object> builder) {
        return (List<Object>) (List<?>) kotlin.collections.CollectionsKt.build(builder);
    }
}
