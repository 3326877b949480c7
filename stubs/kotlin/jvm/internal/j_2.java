// Hand-on adapter: kotlin.jvm.internal.j_2 is R8's name for kotlin's FunctionReferenceImpl (the base of a
// bound function reference). The app's subclasses pass (arity, flags, owner, receiver, name, signature);
// this hands them on to FunctionReferenceImpl(arity, receiver, owner, name, signature, flags).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
