// Not built: whole class moved here unchanged from src/pending/java/app/runtime/ComposeActivityUtils.java. It is a
// copy of activity-compose's ComponentActivity.setContent (its private DefaultActivityContentLayoutParams and
// view-tree owner setup); the real androidx.activity.compose.ComponentActivityKt.setContent serves, and nothing in
// the tree uses this copy.
package app.runtime;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.t0_2;

import androidx.activity.ComponentActivity;

import com.milevo.app.R;

import androidx.compose.runtime.internal.ComposableLambda;

import app.focus.p1_2;

import input.d_2;

/**
 * Holds a shared layout-params object and one static method that puts Compose content into an
 * activity's window.
 */
public abstract class ComposeActivityUtils {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap; these params are
     * used only when a new view is added at the end of setComposeContent.
     */
    public static final ViewGroup.LayoutParams wrapLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, ComposableLambda composableLambda) {
        // Only the first child of the window's content frame is checked, so an existing p1_2
        // placed anywhere else is not reused.
        ViewGroup content = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = content.getChildAt(0);
        p1_2 composeView = childAt instanceof p1_2 ? (p1_2) childAt : null;
        if (composeView != null) {
            // Both paths clear the parent composition context before setting content.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        p1_2 composeView2 = new p1_2(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each of the three owner tags is written only when its lookup on the decor view returns
        // null, so an owner already set there is kept; all three run before setContentView
        // attaches the new view.
        if (t0_2.d(decorView) == null) {
            t0_2.h(decorView, componentActivity);
        }
        if (t0_2.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, componentActivity);
        }
        if (d_2.F(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, componentActivity);
        }
        componentActivity.setContentView(composeView2, wrapLayoutParams);
    }
}
