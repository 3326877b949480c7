// Not built: kind 1 of app.permission.ui.CollectorJob (src/pending/java/app/permission/ui/CollectorJob.java), moved
// here unchanged: its constructor and its branches of create, invoke and invokeSuspend. It is a library effect body
// R8 merged into the class (Compose foundation's text-selection/text-field effect that launches two collectors over
// the selection state), written over library classes under R8 names nothing in the tree defines (z1.v_2, d0.q1_2,
// o0.q0, d0.n0_2, a0.h_2). The app builds kind 0 (AppScreen: restore the widget's page) and kind 2 (focus and
// keyboard after an edit). Each block is listed with the lines it had.
// line 9: import kotlinx.coroutines.CoroutineScope;
// line 10: import kotlinx.coroutines.CoroutineStart;
// lines 48-58
    /**
     * Kind 1 leaves first unset. create later fills it with the scope, which invokeSuspend casts
     * to f6.v_2.
     */
    public CollectorJob(z1.v_2 selection, d0.q1_2 holder, o0.q0 observer, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.second = selection;
        this.fourth = holder;
        this.third = observer;
    }
// lines 66-70
            case 1: {
                CollectorJob job = new CollectorJob((z1.v_2) this.second, (d0.q1_2) this.fourth, (o0.q0) this.third, continuation);
                job.first = scope;
                return job;
            }
// lines 88-93
            case 1: {
                CollectorJob job = (CollectorJob) this.create(scope, (Continuation) completion);
                kotlin.Unit unit = h5.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
// lines 104-114
            default: {
                Object suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                CoroutineScope scope = (CoroutineScope) this.first;
                CoroutineStart start = CoroutineStart.DEFAULT;
                z1.v_2 selection = (z1.v_2) this.second;
                // Both started objects receive the same selection and the same scope.
                f6.y_2.v(scope, null, new d0.n0_2(selection, (d0.q1_2) this.fourth, null, 0), 1);
                f6.y_2.v(scope, null, new a0.h_2(selection, (o0.q0) this.third, null, 12), 1);
                return h5.o_2.a;
            }
