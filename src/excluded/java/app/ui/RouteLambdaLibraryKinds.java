// Not built: kind 3 (the default branch) of app.ui.RouteLambda (src/pending/java/app/ui/RouteLambda.java), moved
// here unchanged with its imports and constructor. It is the restart lambda of a text-selection / clipboard
// composable that R8 merged into the class (CalendarItemFactory.showItem(flag, TextItem, ClipboardTarget)); none
// of app.item.CalendarItemFactory, app.text.model.TextItem or app.textclassifier.ClipboardTarget is defined
// anywhere in the tree, and nothing builds this kind. Kinds 0-2 (status label, confirm dialog, app theme) stay.
// Each block is listed with the lines it had.
// line 3: import app.item.CalendarItemFactory;
// line 5: import app.text.model.TextItem;
// line 6: import app.textclassifier.ClipboardTarget;
// lines 56-65
    /**
     * TextItem goes to p0 and ClipboardTarget to p2, matching the casts in the last case.
     */
    public RouteLambda(boolean flag, TextItem textItem, ClipboardTarget clipboardTarget, int i) {
        this.kind = 3;
        this.p1 = flag;
        this.p0 = textItem;
        this.p2 = clipboardTarget;
        this.p3 = i;
    }
// lines 92-98
            default:
                TextItem textItem = (TextItem) this.p0;
                ClipboardTarget clipboardTarget = (ClipboardTarget) this.p2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CalendarItemFactory.showItem(this.p1, textItem, clipboardTarget, composer4, v0.b_2.z(this.p3 | 1));
                return h5.o_2.a;
