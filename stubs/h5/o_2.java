// Adapter for Java callers: h5.o_2.a is kotlin.Unit.INSTANCE (Kotlin callers see the typealias in o_2.kt).
package h5;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {}
}
