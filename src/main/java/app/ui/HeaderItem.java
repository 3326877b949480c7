/*
 * A Modifier.Node subclass whose only behavior beyond its parent is toString: variant 2 prints
 * "<Head>" and any other variant prints the inherited text.
 */
package app.ui;

import androidx.compose.ui.Modifier;

public final class HeaderItem extends Modifier.Node {

    public final int variant;

    public HeaderItem(int variant) {
        super();
        this.variant = variant;
    }

    public String toString() {
        switch (this.variant) {
            case 2:
                return "<Head>";
            default:
                return super.toString();
        }
    }
}
