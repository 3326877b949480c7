package app.ui;

import h1.q_2;

public final class HeaderItem extends q_2 {

    public final int variant;

    public HeaderItem(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Only variant 2 has its own text. Every other variant uses the inherited toString.
     */
    public String toString() {
        switch (this.variant) {
            case 2:
                return "<Head>";
            default:
                return super.toString();
        }
    }
}
