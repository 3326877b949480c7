// Not built: the cases of androidx.lifecycle.q_2 (src/pending/java/androidx/lifecycle/q_2.java) that can't
// compile, moved here unchanged. Case 0 is lifecycle-runtime's LifecycleCoroutineScopeImpl.register body (reads
// the internal state of the library's LifecycleRegistry through r_2/y_2/p_2, which nothing in the tree defines).
// Case 2 is a library copy that restarts a job held in an AtomicReference (jobs.Holder, tasks.RestartBlock,
// coroutines.LaunchedJob: nothing in the tree defines them); it is only created from the excluded
// app/monitor/SuspendWorkerLibraryKinds.kt. Case 3 is DataStore's internal version check on its state
// (progress.Progress / progress.Completed are DataStoreImpl's internal Data state). Case 1 is a day-filter
// normaliser over a plan type with hasDate()/dayFilters/defaultDayFilter, settings.DayFilter and
// state.ValueHolder, which nothing in the tree defines, and nothing creates it (its own constructor is the
// second one below). Each block is listed with the lines it had; the imports only they use follow.
// lines 60-65
            case 0:
                {
                    q_2 block = new q_2((r_2) f, continuation, 0);
                    block.e = input;
                    return block;
                }
// lines 66-69
            case 1:
                // Case 1 ignores input and copies this.e and f into the new block, so it always
                // runs on the Plan and holder it was built with.
                return new q_2((Plan) this.e, (ValueHolder) f, continuation);
// lines 70-75
            case 2:
                {
                    q_2 block = new q_2((Holder) f, continuation, 2);
                    block.e = input;
                    return block;
                }
// lines 76-81
            case 3:
                {
                    q_2 block = new q_2((Progress) f, continuation, 3);
                    block.e = input;
                    return block;
                }
// lines 132-138
            case 0:
                {
                    q_2 block = (q_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
// lines 139-145
            case 1:
                {
                    q_2 block = (q_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
// lines 146-149
            case 2:
                // Cases 2 and 3 return the body's Boolean result. All other cases run the body and
                // return Unit.
                return ((q_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
// lines 150-151
            case 3:
                return ((q_2) create((Progress) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
// lines 209-225
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows a failure passed into the resume, so none of the case bodies run on
                    // a failed result.
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.e;
                    r_2 owner = (r_2) captured;
                    y_2 lifecycle = owner.d;
                    // Observe the lifecycle once it is initialized, otherwise stop the scope.
                    if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                        lifecycle.a(owner);
                    } else {
                        CoroutineHelpers.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
// lines 226-246
            case 1:
                {
                    ValueHolder selection = (ValueHolder) captured;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Plan plan = (Plan) this.e;
                    boolean hasDate = plan.hasDate();
                    List dayFilters = plan.dayFilters;
                    // A plan without a date allows only TODAY. Otherwise the current selection is
                    // kept if the plan lists it, and if not it falls back to the plan's default,
                    // or to its first filter when there is none.
                    if (!hasDate) {
                        selection.setValue(DayFilter.TODAY);
                    } else if (!dayFilters.contains((DayFilter) selection.getValue())) {
                        DayFilter defaultDayFilter = plan.defaultDayFilter;
                        selection.setValue(defaultDayFilter == null
                                ? (DayFilter) CollectionHelpers.first(dayFilters)
                                : defaultDayFilter);
                    }
                    return unit;
                }
// lines 247-271
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.e;
                    Holder holder = (Holder) captured;
                    // The slot is emptied and the old job taken before launching, so RestartBlock
                    // gets the previous job and the slot is null when the loop below tries to
                    // publish.
                    Job previous = (Job) holder.current.getAndSet(null);
                    AtomicReference current = holder.current;
                    LaunchedJob launched = CoroutineHelpers.launch(scope, null, new RestartBlock(previous, holder, null, 24), 3);
                    // Publish the new job unless another one was stored first.
                    boolean stored = true;
                    // compareAndSet fails only while the slot is non-null. If it reads null again
                    // after a failure, the loop retries. If another job is already there, it
                    // returns false.
                    while (!current.compareAndSet(null, launched)) {
                        if (current.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
// lines 272-281
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Progress progress = (Progress) this.e;
                    // True only for a Completed progress whose version is not newer than the
                    // captured one. With a captured version of 5, Completed at 5 gives true, at 6
                    // gives false, and any other Progress gives false.
                    return !(progress instanceof Completed) || progress.version > ((Progress) captured).version ? false : true;
                }
// line 7
import coroutines.CoroutineHelpers;
// line 8
import coroutines.LaunchedJob;
// line 9
import jobs.Holder;
// line 15
import kotlinx.coroutines.CoroutineScope;
// line 16
import kotlinx.coroutines.Job;
// line 21
import progress.Completed;
// line 22
import progress.Progress;
// line 26
import settings.DayFilter;
// line 30
import state.ValueHolder;
// line 33
import tasks.RestartBlock;
// line 39
import java.util.concurrent.atomic.AtomicReference;
// lines 460-465
    public q_2(Plan plan, ValueHolder selection, Continuation continuation) {
        super(2, continuation);
        d = 1;
        e = plan;
        f = selection;
    }
