// Adapter for Java callers: f6.p_2 is kotlin.NoWhenBranchMatchedException (Kotlin callers see the
// typealias in types.kt).
package f6;

public final class p_2 extends kotlin.NoWhenBranchMatchedException {
    public p_2() {
        super();
    }
}
