// Hand-on adapter: check.Checks.verify(value) is an invented readable name for Kotlin's null check
// (kotlin.jvm.internal.Intrinsics.checkNotNull): a null value throws NullPointerException.
package check;

public final class Checks {
    private Checks() {}

    public static void verify(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
