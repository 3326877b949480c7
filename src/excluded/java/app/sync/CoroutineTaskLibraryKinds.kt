// Not built: the kinds of app.sync.CoroutineTask (src/pending/java/app/sync/CoroutineTask.kt) that copy
// library internals, moved here unchanged. R8 merged into that one class the suspend lambdas of Compose
// foundation's private gesture states (kinds 0-8) and of DataStore's internal migration, write and actor
// code (kinds 11-14); they need API those libraries keep private or internal, and the libraries run their
// own copies. Kind 9 calls AppController.handle with a model.AppRequest, which nothing in the tree defines
// or builds. Each block is listed with the lines it had; the app's own kinds (10 and 15) stay in the class.
// lines 91-91
            0 -> CoroutineTask(firstArg as GestureState, secondArg as GestureBlock, continuation)
// lines 92-96
            1 -> {
                val task = CoroutineTask(secondArg as BufferedQueue, continuation, 1)
                task.firstArg = value
                task
            }
// lines 97-101
            2 -> {
                val task = CoroutineTask(secondArg as DragEventLoop, continuation, 2)
                task.firstArg = value
                task
            }
// lines 102-102
            3 -> CoroutineTask(firstArg as DragTarget, secondArg as Function2<Any?, Any?, Any?>, continuation, 3)
// lines 103-103
            4 -> CoroutineTask(firstArg as WorkJob, secondArg as PendingAction, continuation, 4)
// lines 104-108
            5 -> {
                val task = CoroutineTask(secondArg as MotionController, continuation, 5)
                task.firstArg = value
                task
            }
// lines 109-109
            6 -> CoroutineTask(firstArg as MotionState, secondArg as AnimationConfig, continuation, 6)
// lines 110-114
            7 -> {
                val task = CoroutineTask(secondArg as ControlState, continuation, 7)
                task.firstArg = value
                task
            }
// lines 115-115
            8 -> CoroutineTask(firstArg as ControlState, secondArg as GestureBlock, continuation)
// lines 116-116
            9 -> CoroutineTask(firstArg as AppController, secondArg as AppRequest, continuation, 9)
// lines 118-122
            11 -> {
                val task = CoroutineTask(secondArg as List<*>, continuation, 11)
                task.firstArg = value
                task
            }
// lines 123-127
            12 -> CoroutineTask(
                firstArg as SuspendLambda as Function2<Any?, Any?, Any?>,
                secondArg as ValueHolder,
                continuation,
            )
// lines 128-132
            13 -> {
                val task = CoroutineTask(secondArg as StoreWriter, continuation, 13)
                task.firstArg = value
                task
            }
// lines 133-133
            14 -> CoroutineTask(secondArg as BatchRunner, continuation, 14)
// lines 150-174
            0 -> {
                when (state) {
                    0 -> {
                        // A failure passed in on the first resume is rethrown before any work
                        // starts.
                        result.getOrThrow()
                        val gestureState = firstArg as GestureState
                        val mutex = gestureState.mutex
                        val gestureScope = gestureState.gestureScope
                        val block = secondArg as GestureBlock
                        state = 1
                        if (CoroutineSupport.scoped(
                                MutateBlock(MutationPriority.UserInput, mutex, block, gestureScope, null),
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }

                    // Rethrows a failure from the scoped mutation; otherwise the body completes
                    // with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 176-221
            1 -> {
                val job: WorkJob
                var received: Any? = null
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // This job lives only for the single receive below; every exit path
                        // cancels it, whether it returns or throws.
                        job = CoroutineSupport.launch(firstArg as WorkScope, null, LaunchBlock(2, null), 3)
                        try {
                            val source: ReceiveSource = secondArg as BufferedQueue
                            // firstArg now holds the job so it is still there when the receive
                            // resumes.
                            firstArg = job
                            state = 1
                            received = source.receive(this)
                            if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }

                    1 -> {
                        job = firstArg as WorkJob
                        try {
                            received = result.getOrThrow()
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A value that is not a DragEvent also cancels the job before the exception
                // leaves.
                val event = try {
                    received as DragEvent
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                event
            }
// lines 223-284
            2 -> {
                val loop = secondArg as DragEventLoop
                val scope: WorkScope
                var received: Any? = null
                // True when resuming with an event that was just received.
                var resumedWithEvent: Boolean
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        scope = firstArg as WorkScope
                        resumedWithEvent = false
                    }

                    // State 1 resumes with a received event that still has to be handled. State 2
                    // resumes after handleEvent, so the loop goes back to receiving.
                    1, 2 -> {
                        scope = firstArg as WorkScope
                        try {
                            received = result.getOrThrow()
                        } catch (e: Throwable) {
                            // loop.job is cleared on every way out: a failure here, a failure
                            // inside the loop, or leaving once the scope's context is inactive.
                            loop.job = null
                            throw e
                        }
                        resumedWithEvent = state == 1
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (!resumedWithEvent) {
                            // Checked only before each receive, so an event already received is
                            // still handled.
                            if (!CoroutineSupport.isContextActive(scope.context)) break
                            val events = loop.events
                            firstArg = scope
                            state = 1
                            received = events.receive(this)
                            if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        resumedWithEvent = false
                        val event = received as DragEvent
                        // Settings are read again for each event, so a change takes effect from
                        // the next event on.
                        val primaryValue = loop.settings.getFloat(SettingKey.PRIMARY)
                        val secondaryValue = loop.settings.getFloat(SettingKey.SECONDARY)
                        val target = loop.target
                        firstArg = scope
                        state = 2
                        if (DragEventLoop.handleEvent(loop, target, event, primaryValue, secondaryValue, this) ===
                            COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    loop.job = null
                    throw e
                }
                loop.job = null
                Unit
            }
// lines 286-302
            3 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = firstArg as DragTarget
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        state = 1
                        if (target.runWithPriority(MutationPriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 304-327
            4 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val job = firstArg as WorkJob
                        state = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    // The action has already finished, so there is nothing left to do.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The action starts only after join has returned, so it never overlaps the job.
                val action = secondArg as PendingAction
                state = 2
                if (action.run(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
// lines 329-348
            5 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val scope = firstArg as WorkScope
                    val controller = secondArg as MotionController
                    val flow = controller.stream.flow
                    val forwarder = FlowForwarder(7, controller, scope)
                    state = 1
                    // Whatever collect returns, this body reports suspension.
                    EventStream.collect(flow, forwarder, this)
                    COROUTINE_SUSPENDED
                }

                1 -> {
                    result.getOrThrow()
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
// lines 350-366
            6 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animator = (firstArg as MotionState).animatable as Animator
                        val config = secondArg as AnimationConfig
                        state = 1
                        if (Animator.animateTo(animator, 0.0f, config, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 368-386
            7 -> {
                val control = secondArg as ControlState
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val pointer = firstArg as PointerScope
                        val onPress = PressBlock(control, null)
                        val callback = ControlCallback(control, 2)
                        state = 1
                        if (TapGestureDetector.detect(pointer, onPress, callback, this, 3) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 388-413
            8 -> {
                val control = firstArg as ControlState
                val pressed = control.pressed
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // pressed stays true while the mutation runs and is reset only when the
                        // mutation completes normally.
                        pressed.value = true
                        val mutex = control.mutex
                        val gestureScope = control.gestureScope
                        val block = secondArg as GestureBlock
                        state = 1
                        if (CoroutineSupport.scoped(
                                MutateBlock(MutationPriority.UserInput, mutex, block, gestureScope, null),
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pressed.value = false
                Unit
            }
// lines 415-431
            9 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val controller = firstArg as AppController
                        val request = secondArg as AppRequest
                        state = 1
                        if (AppController.handle(controller, request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 449-465
            11 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val storeScope = firstArg as StoreScope
                        val migrations = secondArg as List<*>
                        state = 1
                        if (Migrations.runAll(migrations, storeScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 467-478
            12 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val block = firstArg as SuspendLambda
                    val value = (secondArg as ValueHolder).value
                    state = 1
                    (block as Function2<Any?, Any?, Any?>).invoke(value, this)
                }

                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
// lines 480-496
            13 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val writeScope = firstArg as WriteScope
                        val writer = secondArg as StoreWriter
                        state = 1
                        if (StoreWriter.write(writer, writeScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
// lines 498-553
            14 -> {
                val runner = secondArg as BatchRunner
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // A run must start with a positive pending count; zero or less fails at
                        // once.
                        if (((runner.counter as CounterBox).count as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }

                    1 -> {
                        // While receive was suspended, firstArg held the action; it is read back
                        // here.
                        val action: Function2<Any?, Any?, Any?> = firstArg as CoroutineTask
                        val item = result.getOrThrow()
                        // The action reference is dropped from firstArg before the second
                        // suspension point.
                        firstArg = null
                        state = 2
                        if (action.invoke(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // Each handled item decrements the count once. A count of 3 gives three
                        // receive-and-invoke rounds, then Unit.
                        if (((runner.counter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    2 -> {
                        result.getOrThrow()
                        if (((runner.counter as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Takes one queued item per round until the pending count drops to zero.
                do {
                    // Throws if the runner's scope is cancelled, which ends the loop between items
                    // rather than inside an action.
                    CoroutineSupport.ensureActive((runner.scope as WorkScope).context)
                    val action: Function2<Any?, Any?, Any?> = runner.action as CoroutineTask
                    val queue = runner.queue as MessageQueue
                    // Kept in firstArg so a resume at state 1 can still call the same action.
                    firstArg = action
                    state = 1
                    val item = queue.receive(this)
                    if (item === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    firstArg = null
                    state = 2
                    if (action.invoke(item, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } while (((runner.counter as CounterBox).count as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
// lines 72-82 (the constructors of kinds 0, 8 and 12)
    constructor(gestureState: GestureState, block: GestureBlock, completion: Continuation<Any?>?) :
        this(gestureState, block, completion, 0)

    constructor(controlState: ControlState, block: GestureBlock, completion: Continuation<Any?>?) :
        this(controlState, block, completion, 8)

    /**
     * Kind 12 keeps the block in firstArg; a block that is not a SuspendLambda fails this cast.
     */
    constructor(block: Function2<Any?, Any?, Any?>, holder: ValueHolder, completion: Continuation<Any?>?) :
        this(block as SuspendLambda, holder, completion, 12)
// the imports only these kinds use
import animation.AnimationConfig
import animation.Animator
import batch.BatchRunner
import blocks.GestureBlock
import callbacks.FlowForwarder
import callbacks.PressBlock
import controls.ControlCallback
import controls.ControlState
import counters.CounterBox
import migration.Migrations
import model.AppRequest
import motion.MotionController
import motion.MotionState
import mutation.MutateBlock
import store.StoreScope
import store.StoreWriter
import store.ValueHolder
import store.WriteScope
import streams.EventStream
