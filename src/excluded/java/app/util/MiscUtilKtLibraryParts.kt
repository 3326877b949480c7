// Not built: the top-level functions of app/util/MiscUtilKt.kt (src/pending/java/app/util/MiscUtilKt.kt)
// that copy library internals, moved here unchanged. R8 merged into that one file-class copies of Compose
// runtime/ui/foundation privates (slot writer, semantics walk, text selection handles and gestures, Image,
// LazyColumn/LazyRow/LazyVerticalGrid internals, the text-handle image cache), emoji2's default config and
// kotlin's private coroutine intrinsics. They need API those libraries keep private or internal, or classes
// known only under their R8 names that nothing in the tree defines; the libraries run their own copies.
// Each function is listed with the lines it had and what it needs. The app's own functions (formatting,
// lunar festival label, the row mappers, the plain helpers) stay in MiscUtilKt.kt.
// Note: app/ui/SwitchContentWrapper.java calls renderSurfaceBackground (foundation's default selection handle).
// lines 95-96: t1.f_2 (a library type under its R8 name; nothing in the tree defines it, nothing reads these vars)
var sharedConfigA: t1.f_2? = null
var sharedConfigB: t1.f_2? = null

// lines 124-138: Compose ui-text's internal range intersect (q2.h_2.b), AnnotatedString link check
fun containsLinkAnnotation(text: AnnotatedString): Boolean {
    // Every annotation is tested against the span from 0 to the text's length, and q2.h_2.b
    // decides whether its start and end meet that span.
    val length = text.text.length
    val annotations = text.annotations
    // A null annotation list skips the loop, so the result is false.
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index]
            // Items that are not LinkAnnotation, and links outside the text's span, are passed
            // over. The first link that meets it ends the scan: on text of length 5, a link at
            // 2..4 returns true at once.
            if (range.item !is LinkAnnotation || !q2.h_2.b(0, length, range.start, range.end)) {
                continue
            }
            return true
        }
    }
    return false
}

// lines 194-211: Compose runtime's internal SlotWriter (v0.e2_2) and applier cursor
fun advanceCursorToValid(writer: v0.e2_2, applier: v0.c_2, group: Int) {
    // Each pass reads the writer's current parent again, because L and j on the writer move it
    // between passes.
    while (true) {
        val parent = writer.v
        // The loop stops only when group lies strictly between parent and writer.u, or when parent
        // and group are both 0. With parent 3 and u 10, group 5 returns at once, while group 12
        // keeps looping.
        if ((group <= parent || group >= writer.u) && (parent != 0 || group != 0)) {
            writer.L()
            // The applier's s runs only on passes where x holds for the current parent, and j
            // always runs after it.
            if (writer.x(writer.v)) {
                applier.s()
            }
            writer.j()
        } else {
            return
        }
    }
}

// lines 388-422: Compose ui's internal semantics-tree walk for scroll capture (n2.* internals, TreeEntry, which nothing defines)
fun traverseSemanticsTree(node: n2.q_2, depth: Int, onCandidate: (TreeEntry) -> Unit) {
    // The walk is depth-first over an explicit stack. Children are appended at the end and removed
    // from the end, so the last child pushed is visited first.
    val stack = mutableVectorOf<n2.q_2>()
    var children = node.i(false, false)
    while (true) {
        // This appends the pending children on top of whatever still waits. At first they are the
        // root's; later they belong to a node that was not a scroll candidate.
        stack.addAll(stack.size, children)
        while (true) {
            if (stack.isEmpty()) return
            val child = stack.removeAt(stack.size - 1)
            val config = child.d
            // Nodes where n2.t_2.e holds, or whose config has the n2.v_2.i key, are dropped with
            // their whole subtree, because their children are never pushed.
            if (n2.t_2.e(child) || config.d.containsKey(n2.v_2.i)) continue
            // A node that reaches this point must have a coordinator. Without one the whole walk
            // stops with an exception instead of skipping the node.
            val coordinator = child.d()
                ?: throw androidx.room.j_2.j("Expected semantics node to have a coordinator.")
            val bounds = x1.d_2.T(d2.l1_2.f(coordinator))
            // Bounds with zero or negative width or height are skipped together with their
            // subtree. For example, left 10 and right 10 fails the first test.
            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                val scrollBy = config.d[n2.k_2.e] as Function2<*, *, *>?
                val scrollAxis = config.d[n2.v_2.u] as n2.j_2?
                if (scrollBy == null || scrollAxis == null || (scrollAxis.b.invoke() as Number).toFloat() <= 0.0f) {
                    // This node is not a candidate. Its children are kept and the inner loop
                    // breaks, so the outer loop pushes them and the search continues below without
                    // raising depth.
                    children = child.i(false, false)
                    break
                }
                // Depth counts only candidates along the path. A candidate under non-candidate
                // nodes gets one more than the nearest candidate ancestor, or one more than the
                // starting depth.
                val childDepth = depth + 1
                onCandidate(TreeEntry(child, childDepth, bounds, coordinator))
                // The recursive call walks this candidate's subtree, so its children never go on
                // the local stack.
                traverseSemanticsTree(child, childDepth, onCandidate)
            }
        }
    }
}

// lines 424-428: kotlin's private coroutine-intrinsics continuation classes (m5.d_2 / m5.e_2)
fun runSuspendBlock(block: suspend (Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
    val context = completion.context
    // The check is by identity, so only the EmptyCoroutineContext object itself takes the m5.d_2
    // branch. Every other context goes to m5.e_2, which is also given that context.
    val continuation = if (context === EmptyCoroutineContext) m5.d_2(completion) else m5.e_2(completion, context)
    // The block is called in its Function2 form with the wrapper continuation. The call therefore
    // returns the block's value or the suspension marker unchanged.
    return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, continuation)
}

// lines 435-444: foundation's internal text-handle popup position provider (o0.j_2)
@Composable
fun renderSearchField(offsetProvider: o0.k_2, alignment: Alignment, content: @Composable () -> Unit) {
    // The provider is remembered per alignment and offsetProvider pair, so a new one is made only
    // when either of them changes.
    val positionProvider = remember(alignment, offsetProvider) { o0.j_2(alignment, offsetProvider) }
    // SecureFlagPolicy.Inherit lets the host window take its secure-flag setting from its parent
    // window.
    f3.n_2.a(
        positionProvider,
        null,
        f3.d0_2(false, SecureFlagPolicy.Inherit, false),
        content,
    )
}

// lines 446-461: foundation's Image: its private measure policy (p.k0_2) and semantics lambda
@Composable
fun renderLabeledImage(painter: Painter, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // Only a non-null description adds semantics, and its lambda is remembered per description
    // text. A null description gives plain Modifier.
    val semantics = if (contentDescription != null) {
        n2.n_2.a(
            Modifier,
            false,
            remember(contentDescription) { androidx.room.support.f_2(contentDescription, 1) },
        )
    } else {
        Modifier
    }
    // The Layout has no child content. Drawing comes from the painter modifier chained after the
    // caller's modifier and semantics, and sizing comes from the fixed policy p.k0_2.a.
    Layout(
        androidx.compose.ui.draw.a_2.d(x1.d_2.q(modifier.then(semantics)), painter, contentScale, null, 2),
        p.k0_2.a,
    )
}

// lines 463-477: foundation's Image(bitmap): BitmapPainter's internal filterQuality field (s1.a_2.g); calls renderLabeledImage
@Composable
fun renderBitmapImage(
    bitmap: o1.e_2,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale = d2.i_2.b,
) {
    val painter = remember(bitmap) {
        // Width goes in the high 32 bits and height in the low 32. A 100 by 40 bitmap gives (100
        // shl 32) or 40. The mask stops a negative height's sign bits from filling the width half.
        val packedSize = (bitmap.a.width.toLong() shl 32) or (bitmap.a.height.toLong() and 0xffffffffL)
        // The painter is remembered per bitmap, so g is set to 1 once for each new painter and not
        // on every recomposition.
        s1.a_2(bitmap, packedSize).also { it.g = 1 }
    }
    // The painter is passed on, so description and scaling follow renderLabeledImage's rules.
    renderLabeledImage(painter, contentDescription, modifier, contentScale)
}

// lines 479-495: foundation's LazyColumn: calls the internal LazyList (m3.a_2.b)
@Composable
fun renderModalSheet(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // This is the column form: true in the fourth place, with alignment and arrangement in the
    // eighth and ninth. renderPanelFrame passes false and fills the tenth and eleventh, and each
    // call leaves the other pair null.
    m3.a_2.b(
        modifier, state, contentPadding, true, flingBehavior, userScrollEnabled, overscrollEffect,
        horizontalAlignment, verticalArrangement, null, null, content,
    )
}

// lines 497-553: foundation's LazyVerticalGrid: internal grid measure policy, item provider and semantics (y.*, z.*)
@Composable
fun renderLazyItemList(
    modifier: Modifier,
    state: y.u_2,
    slots: y.c_2,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // Content is read through updated state. The item provider remembered below therefore sees the
    // newest lambda without being rebuilt when only the content changes.
    val latestContent = rememberUpdatedState(content)
    // This is keyed on state alone. Two derived states chain the content into interval content and
    // then into a provider, and the property reference returns the current provider each time it
    // is called.
    val itemProviderLambda = remember(state) {
        val intervalContentState = derivedStateOf(v0.u0_2.g, e5.m8(15, latestContent))
        val itemProviderState = derivedStateOf(v0.u0_2.g, g1.c_2(12, intervalContentState, state))
        itemProviderState::value
    }
    val semanticState = remember(state) { y.x_2(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = g2.q1_2.g.current
    // Sticky items reach the policy only when g2.q1_2.v.current is false; otherwise null is
    // passed.
    val stickyItems = if (!g2.q1_2.v.current) z.y0_2.a else null
    // The measure policy is rebuilt only when one of these six keys changes.
    val measurePolicy = remember(
        state, slots, contentPadding, horizontalArrangement, verticalArrangement, graphicsContext,
    ) {
        y.l_2(
            state, contentPadding, itemProviderLambda, slots, verticalArrangement, horizontalArrangement,
            coroutineScope, graphicsContext, stickyItems,
        )
    }
    val orientation = Orientation.Vertical
    // Beyond-bounds support is added only when user scroll is enabled; otherwise plain Modifier
    // takes its place in the chain.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { y.d_2(state) }
        androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, orientation)
    } else {
        Modifier
    }
    // The modifier order is: the caller's modifier, state.k, state.l, lazy semantics,
    // beyond-bounds, then state.m.i. androidx.compose.foundation.a_2.k wraps all of it with the
    // fling, enabled and overscroll settings, and state.o and the policy come last.
    z.a0_2.a(
        itemProviderLambda,
        androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.k).then(state.l),
                itemProviderLambda,
                semanticState,
                orientation,
                userScrollEnabled,
            ).then(beyondBoundsModifier).then(state.m.i),
            state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect,
        ),
        state.o,
        measurePolicy,
    )
}

// lines 555-571: foundation's LazyRow: calls the internal LazyList (m3.a_2.b)
@Composable
fun renderPanelFrame(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // This is the row form of the same call: false in the fourth place, the column pair null, and
    // this function's alignment and arrangement in the tenth and eleventh places.
    m3.a_2.b(
        modifier, state, contentPadding, false, flingBehavior, userScrollEnabled, overscrollEffect,
        null, null, verticalAlignment, horizontalArrangement, content,
    )
}

// lines 573-588: foundation's LazyRow overload; calls renderPanelFrame above
@Composable
fun renderDefaultPanel(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // The overscroll effect comes from rememberOverscrollEffect here instead of a parameter. Every
    // other argument is passed through unchanged.
    renderPanelFrame(
        modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, rememberOverscrollEffect(), content,
    )
}

// lines 595-624: foundation's internal selection handle (o0.* handle position/semantics classes)
@Composable
fun renderDirectionalBox(
    offsetProvider: o0.k_2,
    isStart: Boolean,
    direction: ResolvedTextDirection,
    crossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    handleSize: Dp,
    modifier: Modifier,
) {
    // For a start handle, isLeft is true in uncrossed Ltr text or crossed Rtl text, and an end
    // handle takes the opposite. Start, Rtl, uncrossed gives false; end, Rtl, uncrossed gives
    // true.
    val isLeft = if (isStart) {
        direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed
    } else {
        !(direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed)
    }
    // A left handle uses h1.a_2.b as its alignment and a right handle uses h1.a_2.a.
    val alignment = if (isLeft) h1.a_2.b else h1.a_2.a
    // The semantics object is remembered per provider, isStart and isLeft, so flipping sides
    // builds a new one.
    val semanticsModifier = n2.n_2.a(
        modifier,
        false,
        remember(offsetProvider, isStart, isLeft) { o0.a_2(offsetProvider, isStart, isLeft) },
    )
    // The view configuration and minTouchTargetSize go into the content built by o0.e_2. That
    // content is shown through renderSearchField with the same provider and the chosen alignment.
    val viewConfiguration = g2.q1_2.s.current
    renderSearchField(
        offsetProvider,
        alignment,
        o0.e_2(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider),
    )
}

// lines 626-634: foundation's internal default selection handle drawing (o0.a0_2, o0.g_2)
@Composable
fun renderSurfaceBackground(modifier: Modifier, valueProvider: () -> Any?, isStart: Boolean) {
    // The Spacer draws nothing itself. Its size comes from o0.a0_2.a and b through c_2.p, and its
    // drawing comes from the o0.g_2 object built with valueProvider and isStart.
    Spacer(
        h1.a_2.a(
            androidx.compose.foundation.layout.c_2.p(modifier, o0.a0_2.a, o0.a0_2.b),
            o0.g_2(valueProvider, isStart),
        )
    )
}

// lines 636-639: foundation's internal handle layout policy (o0.e0_2)
@Composable
fun renderDisposableHost(modifier: Modifier, content: @Composable () -> Unit) {
    // The content is laid out by the fixed policy o0.e0_2.a, with the content lambda passed before
    // the modifier.
    Layout(content, modifier, o0.e0_2.a)
}

// lines 641-647: foundation's internal awaitAllPointersUp; a restricted suspending call from a non-extension function does not compile
suspend fun awaitIdleState(scope: AwaitPointerEventScope): PointerEvent {
    // Events are read in the Main pass, and every event with a change that fails z1.r_2.a is read
    // and dropped.
    var event = scope.awaitPointerEvent(PointerEventPass.Main)
    while (!event.changes.all { z1.r_2.a(it) }) {
        event = scope.awaitPointerEvent(PointerEventPass.Main)
    }
    // The first event that passes is returned. An event with no changes passes at once, since all
    // over an empty list is true.
    return event
}

// lines 649-717: foundation's internal text-field mouse selection gesture (o0.q0 TextFieldSelectionManager, click counter f1.a0_2)
suspend fun handleScrollSettle(
    scope: AwaitPointerEventScope,
    observer: o0.f0_2,
    clicksCounter: f1.a0_2,
    down: PointerEvent,
) {
    // A press counts as a repeat only if it comes within doubleTapTimeoutMillis of the stored
    // previous change and lies within slop of it. Otherwise the count resets to 1.
    val viewConfiguration = clicksCounter.b
    val previous = clicksCounter.c
    val current = down.changes[0]
    if (previous != null && current.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
        // The previous change's type picks the slop: Mouse multiplies touchSlop by r.z_2.a, and
        // other types use touchSlop as is.
        val slop = if (previous.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * r.z_2.a
        } else {
            viewConfiguration.touchSlop
        }
        // Example: previous at (10,10) and current at (13,14) are 5 apart. With a slop of 8, the
        // count rises from 1 to 2.
        if ((previous.position - current.position).getDistance() < slop) {
            clicksCounter.a++
        } else {
            clicksCounter.a = 1
        }
    } else {
        clicksCounter.a = 1
    }
    // The current change is stored whether the count grew or reset, so the next press is compared
    // with it.
    clicksCounter.c = current

    val change = down.changes[0]
    val clicks = clicksCounter.a
    // One click picks o0.t_2.d, two pick o0.t_2.e, and three or more pick o0.t_2.f, so a fourth
    // click keeps the three-click adjustment.
    val adjustment = if (clicks == 1) o0.t_2.d else if (clicks == 2) o0.t_2.e else o0.t_2.f
    val position = change.position
    val manager = observer.d as o0.q0
    val started: Boolean
    // Selection starts only when j() holds, the text is non-empty and d?.d() is non-null.
    // Otherwise the function returns without following the drag.
    if (manager.j() && manager.m().text.length != 0 && manager.d?.d() != null) {
        val focusRequester = manager.k
        if (focusRequester != null) {
            m1.n_2.b(focusRequester)
        }
        // The press position and -1 are stored before h(true), and observer.c then reads the
        // stored position to compute the range.
        manager.n = position
        manager.s = -1
        manager.h(true)
        val range = observer.c(manager.m(), manager.n, true, adjustment)
        // Only double and triple clicks store the range in the observer, with b set to true.
        if (clicks >= 2) {
            observer.b = true
            observer.c = range
        }
        started = true
    } else {
        started = false
    }
    if (!started) return

    val consumeOnEnd = Ref.BooleanRef()
    // A single click starts with consumeOnEnd false. The drag lambda shares this Ref and may
    // change it.
    consumeOnEnd.element = adjustment != o0.t_2.d
    // r.z_2.c follows the pointer by id using the lambda built by androidx.room.support.c_2. Its
    // Boolean result, together with consumeOnEnd, decides whether trailing changes are consumed.
    val dragged = r.z_2.c(scope, change.id, androidx.room.support.c_2(observer, adjustment, consumeOnEnd, 15))
    if (dragged && consumeOnEnd.element) {
        scope.currentEvent.changes.forEach {
            if (z1.r_2.b(it)) {
                it.consume()
            }
        }
    }
    // observer.b() runs after the drag whether or not it succeeded, but it is never reached when
    // selection did not start.
    observer.b()
}

// lines 719-753: foundation's internal long-press drag selection gesture (d0.q1_2 observer, r.z_2 drag helpers)
suspend fun awaitGestureEnd(scope: AwaitPointerEventScope, observer: d0.q1_2, down: PointerEvent) {
    try {
        val firstChange = down.changes.first()
        // If r.z_2.b yields no long-press change, the gesture ends here with no observer call.
        val longPressChange = r.z_2.b(scope, firstChange.id) ?: return
        val position = longPressChange.position
        val viewConfiguration = scope.viewConfiguration
        val slop = if (firstChange.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * r.z_2.a
        } else {
            viewConfiguration.touchSlop
        }
        // The long press must stay within slop of the first down. A 20 px move with a slop of 8
        // returns before any callback.
        if (!((firstChange.position - position).getDistance() < slop)) return
        observer.c(position)
        val dragged = r.z_2.c(scope, longPressChange.id, d0.i1_2(observer, 1))
        // A finished drag consumes the changes that pass z1.r_2.b and then calls observer.a(). A
        // drag that does not finish calls onCancel instead.
        if (dragged) {
            scope.currentEvent.changes.forEach {
                if (z1.r_2.b(it)) {
                    it.consume()
                }
            }
            observer.a()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        // Cancellation also reaches onCancel, and the exception is rethrown so the coroutine still
        // ends cancelled.
        observer.onCancel()
        throw e
    }
}

// lines 800-840: emoji2's DefaultEmojiCompatConfig: package-private FontRequestMetadataLoader (z3.p_2) and Config constructor
fun findEmojiFontProvider(context: Context): z3.q_2? {
    var providerInfo: ProviderInfo? = null
    val packageManager = context.packageManager
    m3.a_2.j(packageManager, "Package manager required to locate emoji font provider")
    // The first provider found for this action whose application flags have bit 1 set is chosen,
    // and the loop stops there.
    val resolveInfos = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    val iterator = resolveInfos.iterator()
    while (iterator.hasNext()) {
        val info = iterator.next().providerInfo
        // Entries with a null providerInfo or a null applicationInfo are skipped.
        if (info != null) {
            val applicationInfo = info.applicationInfo
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
    }
    // With no matching provider, request stays null and the function returns null.
    var request: o3.c_2? = null
    if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            // Each signature's bytes become one certificate, and the whole list is wrapped as a
            // single entry of a singleton list.
            val signatures = packageManager.getPackageInfo(packageName, 64).signatures
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            request = o3.c_2(
                authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates), null, null
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that cannot be found when it is looked up is logged and leaves request
            // null, so the result is null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }
    return if (request != null) z3.q_2(z3.p_2(context, request)) else null
}

// lines 842-860: kotlin's private createCoroutineFromSuspendFunction classes (m5.b_2 / m5.c_2)
fun createContinuation(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: suspend (Any?) -> Any?,
): Continuation<Any?> {
    // Compiled suspend lambdas extend BaseContinuationImpl and build their own continuation
    // through create; only other block types get a wrapper.
    if (block is BaseContinuationImpl) {
        return block.create(receiver, completion)
    }
    val context = completion.context
    // As in runSuspendBlock, an identity match with EmptyCoroutineContext picks m5.b_2, which is
    // not given a context. Note that the receiver and block arguments come in a different order in
    // the two constructors.
    return if (context === EmptyCoroutineContext) {
        m5.b_2(completion, receiver, block)
    } else {
        m5.c_2(completion, context, block, receiver)
    }
}

// lines 862-909: foundation's internal text-handle image cache (static fields on m3.a_2); stubs/util/DrawBuffers.kt stands in for it
fun getCachedDrawBuffer(scope: l1.c_2, radius: Float): o1.e_2 {
    // The side is twice the radius rounded up: radius 4.2 gives ceil 5 and a size of 10.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var imageBitmap = m3.a_2.a_3
    var canvas = m3.a_2.b
    var drawScope = m3.a_2.c
    // The cached bitmap and canvas are replaced together when either is missing or the bitmap is
    // smaller than size in either direction. A larger cached bitmap is reused, so the result can
    // be bigger than size.
    if (imageBitmap == null || canvas == null || size > imageBitmap.a.width || size > imageBitmap.a.height) {
        imageBitmap = o1.f0_2.f(size, size, 1)
        m3.a_2.a_3 = imageBitmap
        canvas = o1.f0_2.a(imageBitmap)
        m3.a_2.b = canvas
    }
    // The draw scope is created once and kept in m3.a_2.c for later calls.
    if (drawScope == null) {
        drawScope = q1.b_2()
        m3.a_2.c = drawScope
    }
    val drawParams = drawScope.d
    val layoutDirection = scope.d.getLayoutDirection()
    val bitmap = imageBitmap.a
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    // The float bits of the bitmap's width and height are packed into one Long, width high. This
    // is the size the draw params carry while drawing.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The four draw-param fields are saved here and written back at the end, so the shared scope
    // is left as it was found.
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = scope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = packedSize
    // n() and k() on the shared canvas bracket the three draw calls.
    canvas.n()
    // The radius goes into both halves, giving a size of radius by radius.
    val packedRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    // Order matters here. The first M call spans drawScope.e() from offset 0 with o1.p_2.b, and
    // the M and p calls that follow draw over it using the packed radius.
    q1.d_2.M(drawScope, o1.p_2.b, 0L, drawScope.e(), 58)
    q1.d_2.M(drawScope, o1.f0_2.d(4278190080L), 0L, packedRadius, 120)
    q1.d_2.p(drawScope, o1.f0_2.d(4278190080L), radius, packedRadius, null, 120)
    canvas.k()
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    // The shared cached bitmap itself is returned, so a later call redraws into the same object
    // the caller holds.
    return imageBitmap
}
