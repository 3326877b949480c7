// Not built: whole class moved here unchanged from src/pending/java/app/background/BringIntoViewCoroutine.java. It is
// a copy of Compose foundation's internal BringIntoViewResponder coroutine (CoordinatorBoundsCoroutine,
// BoundsProviderCoroutine: nothing in the tree defines them); used only by BringIntoViewNode and DispatchFunction's
// opcode 0, both already out.
package app.background;

import f2.i1_2;
import f2.j0_2;

import kotlinx.coroutines.CoroutineScope;
import f6.y_2;

import h5.o_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that, once started with a scope, passes two further coroutine bodies to y_2.v
 * with that scope. The first is built from the node, coordinator and block, and the second from
 * the node and the bounds provider.
 */
public final class BringIntoViewCoroutine extends n5.i_2 implements Function2<Object, Object, Object> {
    public final BringIntoViewNode node;
    public final i1_2 nodeCoordinator;
    public final j0_2 block;
    public final DispatchFunction boundsProvider;
    /**
     * Only create sets this, from its first argument. invokeSuspend casts it to CoroutineScope, so
     * it must hold one before the body runs.
     */
    public Object scope;

    public BringIntoViewCoroutine(
            BringIntoViewNode node,
            i1_2 nodeCoordinator,
            j0_2 block,
            DispatchFunction boundsProvider,
            Continuation completion) {
        super(2, completion);
        this.node = node;
        this.nodeCoordinator = nodeCoordinator;
        this.block = block;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance with the same four captured values and the given
        // completion, so one template can be started more than once.
        BringIntoViewCoroutine newCoroutine = new BringIntoViewCoroutine(
                node, nodeCoordinator, block, boundsProvider, completion);
        newCoroutine.scope = value;
        return newCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope before create stores it; any other type throws
        // ClassCastException here.
        BringIntoViewCoroutine instance = (BringIntoViewCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2);
        return instance.invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object coroutineSingletons = m5.a_2.COROUTINE_SUSPENDED;
        x1.d_2.X(suspendResult);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The result of this first y_2.v call is dropped; only the second call's result is
        // returned.
        y_2.v(
                scope,
                null,
                new CoordinatorBoundsCoroutine(node, nodeCoordinator, block, null, 0),
                3
        );
        return y_2.v(
                scope,
                null,
                new BoundsProviderCoroutine(node, boundsProvider, null, 0),
                3
        );
    }
}
