// Adapter: results.ResultChecks stands for kotlin's Result helpers; throwOnFailure(result) hands on to
// kotlin.ResultKt.throwOnFailure(Object) (rethrows the failure a resumed continuation carries).
package results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {}
}
