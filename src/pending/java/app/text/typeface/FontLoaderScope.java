package app.text.typeface;

public final class FontLoaderScope {
    public static final FontExceptionHandler exceptionHandler;

    static {
        f6.s_2 key = f6.s_2.d;
        // Created once, when FontLoaderScope first initializes, and shared by every resolver.
        exceptionHandler = new FontExceptionHandler(key);
    }
}
