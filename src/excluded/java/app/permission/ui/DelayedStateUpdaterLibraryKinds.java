// Not built: kind 1 of app.permission.ui.DelayedStateUpdater (src/pending/java/app/permission/ui/
// DelayedStateUpdater.java), moved here unchanged. R8 merged into that class material3's slider drag lambda
// (s0.h5_2 is the slider's internal state: its track width, offsets and drag delta), which needs members the
// library keeps internal; the library runs its own copy. Each block is listed with the lines it had.
// lines 26-34 (the constructor of kind 1)
    /**
     * Kind 1 always uses arity 3, matching the three-argument invoke.
     */
    public DelayedStateUpdater(h5_2 target, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.state = target;
    }

// lines 32-42
            default: {
                // Kind 1 runs the body for its effect and returns Unit.
                long packed = ((n1.b_2) second).a;
                Continuation continuation = (Continuation) third;
                DelayedStateUpdater updater = new DelayedStateUpdater((h5_2) this.state, continuation);
                updater.timestamp = packed;
                kotlin.Unit unit = h5.o_2.a;
                updater.invokeSuspend(unit);
                result = unit;
                break;
            }
// lines 61-72
            default: {
                Object suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                long packed = this.timestamp;
                h5_2 target = (h5_2) this.state;
                // Position along the track, mirrored when the flag is set, relative to the current offset
                float delta = (target.h ? target.g.g() - n1.b_2.d(packed) : n1.b_2.d(packed)) - target.m.g();
                // Example: with h set, g.g() of 100, d(packed) of 30 and m.g() of 20 give 100 - 30
                // - 20 = 50; with h clear they give 30 - 20 = 10.
                target.n.h(delta);
                return h5.o_2.a;
            }
import s0.h5_2;
