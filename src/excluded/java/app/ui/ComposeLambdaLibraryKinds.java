// Not built: kind 2 of app.ui.ComposeLambda (src/pending/java/app/ui/ComposeLambda.java), moved here unchanged:
// its imports, its constructor and its default branch. It is the restart lambda of Compose foundation's pager /
// lazy layout (CoroutineHelper.run(PagingState, Modifier, Header, SpacerState, SpacerParams, SpacerLambda,
// SyncState, ...)) that R8 merged into the class; those types are the library's internals under invented names
// and nothing in the tree defines them. The app constructs only kind 0 (CalendarComponents' event save button)
// and kind 1 (the reminder settings content). Each block is listed with the lines it had.
// line 10: import app.coroutine.CoroutineHelper;
// line 11: import app.paging.Header;
// line 12: import app.paging.PagingState;
// line 17: import app.sync.SyncState;
// line 18: import compose.layout.SpacerLambda;
// line 19: import compose.layout.SpacerParams;
// line 20: import compose.layout.SpacerState;
// lines 141-155
    /**
     * Builds kind 2. The trailing int is not stored.
     */
    public ComposeLambda(PagingState pagingState, androidx.compose.ui.Modifier modifier, Header header, SpacerState spacerState, SpacerParams spacerParams, SpacerLambda spacerLambda, SyncState syncState, boolean flag, Function1 function1, int i) {
        this.kind = 2;
        this.p0 = pagingState;
        this.p1 = modifier;
        this.p2 = header;
        this.p4 = spacerState;
        this.p5 = spacerParams;
        this.p7 = spacerLambda;
        this.p8 = syncState;
        this.p3 = flag;
        this.p6 = function1;
    }
// lines 109-120
            default:
                PagingState pagingState = (PagingState) this.p0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.p1;
                Header header = (Header) this.p2;
                SpacerState spacerState = (SpacerState) this.p4;
                SpacerParams spacerParams = (SpacerParams) this.p5;
                SpacerLambda spacerLambda = (SpacerLambda) this.p7;
                SyncState syncState = (SyncState) this.p8;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CoroutineHelper.run(pagingState, modifier, header, spacerState, spacerParams, spacerLambda, syncState, this.p3, this.p6, composer3, v0.b_2.z(1769473));
                return h5.o_2.a;
