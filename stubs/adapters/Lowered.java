// Helper for the hand-on adapters: looks up a Compose function under its lowered JVM name (e.g.
// "Text--4IGK_g", a name Java source cannot spell) and calls it with an explicit Composer.
package adapters;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Lowered {
    private Lowered() {}

    /** The public static method {@code name} of {@code owner} with exactly these parameter types. */
    public static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** Calls a handle found by {@link #find}; its errors pass through unchanged. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
