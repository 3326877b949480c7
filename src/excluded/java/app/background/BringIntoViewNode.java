// Not built: whole class moved here unchanged from src/pending/java/app/background/BringIntoViewNode.java. It is a
// copy of Compose foundation's internal BringIntoViewResponderNode (implements the internal k2.a_2/f2.y_2 node
// interfaces); used only by BringIntoViewCoroutine and DispatchFunction's opcode 0 (already in src/excluded).
package app.background;

import d2.v_2;

import f2.i1_2;
import f2.j0_2;
import f2.y_2;

import h1.q_2;

import h5.o_2;

/**
 * Node that serves bring-into-view requests once it has been placed.
 */
public final class BringIntoViewNode extends q_2 implements k2.a_2, y_2 {
    public r.h_2 bringIntoViewRequester;
    public boolean placed;

    @Override
    public final boolean C0() {
        return false;
    }

    @Override
    public final Object f0(i1_2 nodeCoordinator, j0_2 block, n5.c_2 continuation) {
        // Opcode 0 computes the rect to reveal from this node, the coordinator and the block.
        DispatchFunction boundsProvider = new DispatchFunction(this, nodeCoordinator, block, 0);
        Object result = f6.y_2.h(
                new BringIntoViewCoroutine(this, nodeCoordinator, block, boundsProvider, null),
                continuation
        );
        // A suspension is passed on unchanged; any other outcome is reported as the unit value.
        return (result == m5.a_2.COROUTINE_SUSPENDED) ? result : o_2.a;
    }

    @Override
    public final void l(v_2 coordinates) {
        placed = true;
    }

    public static final n1.c_2 findRectInBounds(BringIntoViewNode node,
                                                i1_2 nodeCoordinator,
                                                j0_2 boundsProvider) {
        // Yields null until the node has been placed and node.q is true.
        if (!node.q || !node.placed) {
            return null;
        }
        i1_2 rootCoordinator = f2.g_2.w(node);
        i1_2 nodeCoord = nodeCoordinator.Z0().q ? nodeCoordinator : null;
        if (nodeCoord == null) {
            return null;
        }
        n1.c_2 bounds = (n1.c_2) boundsProvider.invoke();
        if (bounds == null) {
            return null;
        }
        // The bounds are shifted by the node coordinator's position relative to the root
        // coordinator.
        return bounds.h(rootCoordinator.l(nodeCoord, false).c());
    }
}
