// Adapter: m5.a_2 is R8's name for kotlin.coroutines.intrinsics.CoroutineSingletons (internal in Kotlin);
// only COROUTINE_SUSPENDED is read, handed on from IntrinsicsKt.getCOROUTINE_SUSPENDED().
package m5;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
