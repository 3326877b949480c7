package app.text.typeface;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontLoaderScope {
    public static final FontExceptionHandler exceptionHandler;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Created once, when FontLoaderScope first initializes, and shared by every resolver.
        exceptionHandler = new FontExceptionHandler(key);
    }
}
