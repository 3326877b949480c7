package app.text.typeface;

public final class FontExceptionHandler extends l5.a_2 implements f6.t_2 {

    public FontExceptionHandler(l5.h_2 key) {
        super(key);
    }

    /**
     * Throwables reported to this handler are ignored, neither logged nor rethrown.
     */
    @Override
    public final void k(Throwable th, l5.i_2 coroutineContext) {
    }
}
