// Adapter: runtime.NoWhenBranchException is an invented readable name for Kotlin's
// kotlin.NoWhenBranchMatchedException; Java code constructs it by this name, so it is a subclass.
package runtime;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
