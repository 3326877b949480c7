// Not built: kinds 1, 2 and the default of app.ui.DispatchLambda (src/pending/java/app/ui/DispatchLambda.java),
// moved here unchanged with their imports and kind 2's constructor. They are restart lambdas of library
// composables that R8 merged into the class, under names nothing in the tree defines: kind 1 a Compose animation
// transition content (n.i1_2, n.f1_2, n.x_2, n.l1_2.a), kind 2 a text composable (app.text.TextBuilder.showText
// with app.text.TextConfig), the default a layout slot (compose.layout.SpacerComposable/SpacerLambda/
// SpacerParams/SpacerInfo). Nothing in the tree builds these kinds; the app's kind 0 (the reminder settings
// content) stays. Each block is listed with the lines it had.
// line 11: import app.text.TextBuilder;
// line 12: import app.text.TextConfig;
// line 13: import compose.layout.SpacerComposable;
// line 14: import compose.layout.SpacerInfo;
// line 15: import compose.layout.SpacerLambda;
// line 16: import compose.layout.SpacerParams;
// lines 100-112
    /**
     * Builds kind 2. clickAction goes to p2 and the modifier to p3, the slots case 2 reads them
     * from.
     */
    public DispatchLambda(String str, TextConfig textConfig, androidx.compose.ui.Modifier modifier, Function3 threeArgFunction, Function0 clickAction, int i) {
        this.kind = 2;
        this.p0 = str;
        this.p1 = textConfig;
        this.p3 = modifier;
        this.p4 = threeArgFunction;
        this.p2 = clickAction;
        this.p5 = i;
    }
// lines 60-69
            case 1:
                n.i1_2 navState = (n.i1_2) this.p0;
                n.f1_2 navController = (n.f1_2) this.p1;
                n.x_2 navAction = (n.x_2) this.p4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // p2 and p3 are forwarded without a cast. Kinds 1 to 3 set the lowest bit of p5
                // before v0.b_2.z, so callers may pass p5 with that bit set or clear.
                n.l1_2.a(navState, navController, this.p2, this.p3, navAction, composer2, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
// lines 70-73
            case 2:
                ((Integer) obj2).intValue();
                TextBuilder.showText((String) this.p0, (TextConfig) this.p1, (androidx.compose.ui.Modifier) this.p3, (Function3) this.p4, (Function0) this.p2, (Composer) obj, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
// lines 74-83
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.p0;
                SpacerLambda spacerLambda = (SpacerLambda) this.p1;
                SpacerParams spacerParams = (SpacerParams) this.p2;
                SpacerInfo spacerInfo = (SpacerInfo) this.p3;
                ComposableLambda composableLambda = (ComposableLambda) this.p4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SpacerComposable.showSpacer(modifier, spacerLambda, spacerParams, spacerInfo, composableLambda, composer3, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
