// Not built: whole class moved here unchanged from src/pending/java/app/text/typeface/AndroidFontResolver.java. It is
// a copy of Compose ui-text's internal FontFamilyResolverImpl/TypefaceRequestCache (over ui-text's internal cache
// m0.k_2 and collection internals k.s_2; app.text.typeface.Labeled and FontResolver are defined nowhere in the tree);
// nothing in the tree uses it.
package app.text.typeface;

import kotlinx.coroutines.SupervisorKt;
import f6.y_2;

import q3.h0_2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class AndroidFontResolver implements FontResolver {

    public final Labeled platformResolver;
    public final AndroidFontResolveInterceptor interceptor;
    public final m0.k_2 typefaceCache;
    public final FontLoaderScope scope;
    public final h0_2 lock;

    public AndroidFontResolver(Labeled labeled, AndroidFontResolveInterceptor androidFontResolveInterceptor) {
        // Every resolver takes the single static FontCaches.fontCache, so a result stored by one
        // instance is returned by all others, and the synchronized blocks in loadTypeface lock on
        // a value read from that shared object.
        m0.k_2 holder = FontCaches.fontCache;
        m0.k_2 method = FontCaches.fontCache;
        FontLoaderScope fontScope = new FontLoaderScope();
        FontExceptionHandler fontExceptionHandler = FontLoaderScope.exceptionHandler;
        g6.d_2 dispatcher = y2.h_2.a;
        fontExceptionHandler.getClass();
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        y_2.b(x1.d_2.R(fontExceptionHandler, dispatcher).plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));
        h0_2 adapter = new h0_2(7);
        this.platformResolver = labeled;
        this.interceptor = androidFontResolveInterceptor;
        this.typefaceCache = holder;
        this.scope = fontScope;
        this.lock = adapter;
        new ResolverCallback(0, this);
    }

    /**
     * Returns the stored result for the request when there is one; otherwise it builds one, stores
     * it if nothing was stored meanwhile, and returns it. Creation runs outside the lock, so two
     * threads that miss together may each build a typeface; the second store is skipped and each
     * caller keeps its own result.
     */
    public final TypefaceResult loadTypeface(TypefaceRequest typefaceRequest) {
        TypefaceResult create;
        m0.k_2 holder = this.typefaceCache;
        synchronized ((Labeled) holder.e) {
            TypefaceResult typefaceResult = (TypefaceResult) ((k.s_2) holder.f).get(typefaceRequest);
            if (typefaceResult != null) {
                // TypefaceResult sets loaded to true in every instance, so a hit returns here, and
                // the remove below is reached only for a result with loaded false.
                if (typefaceResult.loaded) {
                    return typefaceResult;
                }
                TypefaceResult typefaceResult2 = (TypefaceResult) ((k.s_2) holder.f).remove(typefaceRequest);
            }
        }
        try {
            FontLoaderScope fontScope = this.scope;
            // A null scope fails here with a NullPointerException, which the catch below wraps.
            fontScope.getClass();
            FontFamily fontFamily = typefaceRequest.fontFamily;
            Object platformState = this.lock.e;
            int fontStyle = typefaceRequest.fontStyle;
            create = null;
            // Only the default and sans-serif families are resolved here; any other family fails
            if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                create = new TypefaceResult(Labeled.createTypeface(null, typefaceRequest.fontWeight, fontStyle));
            } else if (fontFamily instanceof SansSerifFontFamily) {
                create = new TypefaceResult(Labeled.createTypeface("sans-serif", typefaceRequest.fontWeight, fontStyle));
            }
            // For an unsupported family this exception is caught just below and rethrown wrapped,
            // so the caller sees an IllegalStateException whose cause carries the same message.
            if (create == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((Labeled) holder.e) {
            // Checking again under the lock keeps a result that another thread stored after the
            // first lookup, instead of overwriting it.
            if (((k.s_2) holder.f).get(typefaceRequest) == null && create.loaded) {
                ((k.s_2) holder.f).put(typefaceRequest, create);
            }
        }
        return create;
    }

    /**
     * Shifts the weight by the interceptor's value and resolves through loadTypeface, passing
     * fontFamily, fontStyle and fontSynthesis into the request unchanged.
     */
    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeight fontWeight2;
        AndroidFontResolveInterceptor androidFontResolveInterceptor = this.interceptor;
        androidFontResolveInterceptor.getClass();
        int adjustment = androidFontResolveInterceptor.fontWeightAdjustment;
        // Both 0 and Integer.MAX_VALUE keep the caller's FontWeight object as it is.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            fontWeight2 = fontWeight;
        } else {
            // For example, weight 400 with adjustment 300 gives 700, which goes with the bounds 1
            // and 1000 to x5.a_2.k before a new FontWeight is built.
            int adjustedWeight = x5.a_2.k(fontWeight.weight + adjustment, 1, 1000);
            fontWeight2 = new FontWeight(adjustedWeight);
        }
        this.platformResolver.getClass();
        return loadTypeface(new TypefaceRequest(fontFamily, fontWeight2, fontStyle, fontSynthesis, null));
    }
}
