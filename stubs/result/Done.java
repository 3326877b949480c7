// Adapter: result.Done is kotlin.Unit under another name; Done.INSTANCE hands on kotlin.Unit.INSTANCE.
package result;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {}
}
