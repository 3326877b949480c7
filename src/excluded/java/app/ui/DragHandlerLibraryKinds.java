// Not built: the transition variant of app.ui.DragHandler (src/pending/java/app/ui/DragHandler.java), moved here
// unchanged: its constructor and its default branch. It is Compose animation's Transition frame callback
// (start-time record, seek/play-time update) that R8 merged into the class; it reads the Transition's internal
// state (n.i1_2 fields a, b, f, g and methods g(), h(long, boolean)) and a snapshot state record (v0.h2,
// f1.o_2.t), which the library keeps internal. The app's callers construct only variants 0 and 1 (the float
// drag-delta handlers). Each block is listed with the lines it had.
// line 6: import androidx.compose.runtime.MutableLongState;
// lines 23-30
    /**
     * This constructor always selects variant 2, and the other constructor must be given 0 or 1.
     */
    public DragHandler(n.i1_2 transition, float f) {
        this.variant = 2;
        this.target = transition;
        this.factor = f;
    }

// lines 44-77
            default:
                boolean z = false;
                long longValue = ((Number) obj).longValue();
                n.i1_2 transition = (n.i1_2) this.target;
                boolean g = transition.g();
                MutableLongState startTime = transition.g;
                if (!g) {
                    // The first frame records the start time.
                    if (((v0.h2) f1.o_2.t(startTime.e, startTime)).c == Long.MIN_VALUE) {
                        startTime.g(longValue);
                        transition.a.a.setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the recorded start. A non-zero factor divides it and
                    // rounds: 1000 with factor 2 gives 500, and 3 with factor 2 gives 2.
                    long j = longValue - ((v0.h2) f1.o_2.t(startTime.e, startTime)).c;
                    float f = this.factor;
                    // A NaN factor makes the quotient NaN and throws. A factor of 0 skips scaling
                    // and passes true to h.
                    if (f != 0.0f) {
                        double d = (double) j / f;
                        if (Double.isNaN(d)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        j = Math.round(d);
                    }
                    if (transition.b == null) {
                        transition.f.g(j);
                    }
                    if (f == 0.0f) {
                        z = true;
                    }
                    transition.h(j, z);
                }
                return Unit.INSTANCE;
