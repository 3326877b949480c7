// Adapter: input.ResultKt is a readable name for kotlin statics: createFailure = the failure value
// runCatching stores (kotlin.ResultKt.createFailure), checkIndex / checkRange = the element-index and
// range checks of kotlin.collections.AbstractList (internal in Kotlin, called here by their JVM names).
package input;

import kotlin.collections.AbstractList;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void checkIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
