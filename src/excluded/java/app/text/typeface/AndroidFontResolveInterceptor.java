// Not built: whole class moved here unchanged from
// src/pending/java/app/text/typeface/AndroidFontResolveInterceptor.java. It is a copy of Compose ui-text's internal
// AndroidFontResolveInterceptor; implements RepeatOptionLambda, which nothing in app.text.typeface defines; used only
// by AndroidFontResolver, moved with it.
package app.text.typeface;

/**
 * Holds a weight offset that AndroidFontResolver.resolve adds to requested weights. 0 and
 * Integer.MAX_VALUE leave the weight untouched.
 */
public final class AndroidFontResolveInterceptor implements RepeatOptionLambda {

    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Equality rests only on the adjustment, so two interceptors with equal offsets compare equal
     * and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return androidx.room.j_2.q(sb, this.fontWeightAdjustment, ')');
    }
}
