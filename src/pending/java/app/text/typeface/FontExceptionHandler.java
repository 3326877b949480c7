package app.text.typeface;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public FontExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    /**
     * Throwables reported to this handler are ignored, neither logged nor rethrown.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
