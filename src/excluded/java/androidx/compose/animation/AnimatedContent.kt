/*
 * Shows one child per visible state of a Transition inside a single layout node, animating between
 * the contents and, while a size transform applies, the node's size. Function b turns a plain
 * target value into a Transition and forwards to a, remapping its change bits. Function a keeps
 * three remembered structures across passes: a scope wrapping the transition, the list of states
 * still on screen, and a map from each state to its composable lambda. Each pass first reconciles
 * the list with the transition's current and target states and rebuilds the map when needed. It
 * then builds the clip and size modifiers, emits the node, and emits one keyed child per visible
 * state.
 */
package androidx.compose.animation

import app.clip.ClipModifiers
import app.collections.ScatterMap
import app.collections.ScatterMaps
import app.composer.Composer
import app.composer.ComposerEmpty
import app.composer.MutableState
import app.composer.StateHelpers
import app.content.ChildContent
import app.content.ContentKeyDefaults
import app.content.ContentMeasurePolicy
import app.content.ContentRestart
import app.content.ContentScope
import app.content.ContentTransform
import app.content.EntryRestart
import app.content.SizeTransform
import app.node.UiNodeSetters
import app.platform.CompositionLocals
import app.runtime.StateList
import app.runtime.StateListIterator
import app.runtimesupport.ComposableContent
import app.runtimesupport.RuntimeHelpers
import app.target.TargetValue
import app.transition.Converters
import app.transition.Transition
import app.transition.Transitions
import app.ui.Alignment
import app.ui.Alignments
import app.ui.Modifier
import app.ui.ModifierMaterializer
import app.ui.Modifiers
import app.unit.LayoutDirection

abstract class a_2 {
    companion object {
        @JvmField
        val b: Int = 0

        // Int.MIN_VALUE packed into both 32-bit halves.
        @JvmField
        val a: Long

        init {
            val unspecified = Int.MIN_VALUE.toLong()
            // After sign extension unspecified is 0xFFFFFFFF80000000, so the mask gives 0x80000000
            // for the low half and the shift gives 0x8000000000000000 for the high half, making a
            // equal to 0x8000000080000000; without the mask the sign bits would fill the high half
            // and the result would be 0xFFFFFFFF80000000.
            a = (unspecified and 0xffffffffL) or (unspecified shl 32)
        }

        /**
         * Composes the animated content for an existing transition. changed holds three bits per
         * parameter from bit 1 upward, in this order: transition, modifier, transitionSpec, a
         * fixed top-start alignment, contentKey, content. A slot whose low two bits are clear is
         * filled here from the composer, with the higher bit meaning changed and the lower meaning
         * the same, for example 4 or 2 for transition and 32 or 16 for modifier.
         */
        @JvmStatic
        fun a(
            transition: Transition,
            modifier: Modifier,
            transitionSpec: (ContentScope) -> Any?,
            contentKey: (Any?) -> Any?,
            content: ComposableContent,
            composer: Composer,
            changed: Int
        ) {
            val alignment = Alignments.topStart
            // Paired with endRestartGroup at the end, which runs on both the executing path and
            // the skipped path so the restart block can always be attached.
            composer.startRestartGroup(511725103)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // 74898 is 0x12492, the mask 0x12493 without bit 0. The second argument is false only
            // when bit 0 is clear and every slot carries its "same" bit (2, 16, 128, 1024, 8192
            // and 65536); composer.shouldExecute then decides between the body and skipToGroupEnd.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDirection
                // Masking with 0xe reads the whole transition slot and only exactly 4 counts, so a
                // new transition instance rebuilds the scope, the visible list and the content map
                // instead of reusing them.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = ComposerEmpty.empty
                // Each remember step casts whatever rememberedValue returns at that point, so the
                // order of these steps is relied on across passes.
                var scopeValue = composer.rememberedValue()
                if (transitionChanged || scopeValue === empty) {
                    scopeValue = ContentScope(transition)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as ContentScope
                var listValue = composer.rememberedValue()
                if (transitionChanged || listValue === empty) {
                    val initial = arrayOf<Any?>(transition.currentState())
                    val list = StateList()
                    listValue = list
                    list.addAll(initial.toList())
                    composer.updateRememberedValue(listValue)
                }
                val visible = listValue as StateList
                var mapValue = composer.rememberedValue()
                if (transitionChanged || mapValue === empty) {
                    val emptyKeys = ScatterMaps.emptyLongs
                    mapValue = ScatterMap()
                    composer.updateRememberedValue(mapValue)
                }
                val contentMap = mapValue as ScatterMap
                val current = transition.currentState()
                val target = transition.targetState
                // If the remembered list has lost the current state, it is reset to hold only that
                // state.
                if (!visible.contains(current)) {
                    visible.clear()
                    visible.add(transition.currentState())
                }
                // Once the transition has settled, every other state is dropped, so only the
                // current state's child stays composed.
                if (transition.currentState() == target.value) {
                    if (visible.size != 1 || visible[0] != transition.currentState()) {
                        visible.clear()
                        visible.add(transition.currentState())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(transition.currentState())) {
                        contentMap.clear()
                    }
                }
                // While the transition moves toward a target that is not yet visible, an entry
                // whose contentKey equals the target's is replaced in place, so states sharing a
                // key reuse one slot; otherwise the target is appended. For example, visible [A]
                // with a target B of a different key becomes [A, B]; if B's key equals A's, it
                // becomes [B].
                if (transition.currentState() != target.value && !visible.contains(target.value)) {
                    val iterator = visible.listIterator()
                    var index = 0
                    while (true) {
                        val stateIterator = iterator as StateListIterator
                        if (!stateIterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey(stateIterator.next()) == contentKey(target.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        visible.add(target.value)
                    } else {
                        visible[index] = target.value
                    }
                }
                // When both the target and the current state already have lambdas, the map is
                // kept; otherwise it is cleared and refilled with one lambda per visible state,
                // each wrapping ChildContent with the shared scope and list.
                if (contentMap.containsKey(target.value) && contentMap.containsKey(transition.currentState())) {
                    composer.startReplaceGroup(1969054067)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1966468977)
                    contentMap.clear()
                    val count = visible.size
                    var index = 0
                    while (index < count) {
                        val state = visible[index]
                        contentMap.set(
                            state,
                            RuntimeHelpers.composableLambda(
                                -23915175,
                                ChildContent(transition, state, transitionSpec, scope, visible, content),
                                composer
                            )
                        )
                        index++
                    }
                    composer.end(false)
                }
                val segment = transition.segment()
                val scopeChanged = composer.changed(scope)
                // transitionSpec is called again only when the segment or the scope has changed,
                // so each segment gets one remembered ContentTransform.
                val transformChanged = composer.changed(segment) or scopeChanged
                var transformValue = composer.rememberedValue()
                if (transformChanged || transformValue === empty) {
                    transformValue = transitionSpec(scope) as ContentTransform
                    composer.updateRememberedValue(transformValue)
                }
                val transform = transformValue as ContentTransform
                val scopeTransition = scope.transition
                val sizeScopeChanged = composer.changed(scope)
                var animateValue = composer.rememberedValue()
                if (sizeScopeChanged || animateValue === empty) {
                    animateValue = StateHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(animateValue)
                }
                val shouldAnimateSize = animateValue as MutableState
                val sizeTransform = StateHelpers.rememberUpdatedState(transform.sizeTransform, composer)
                // The flag turns off once the scope's transition has settled and turns on while
                // the transition runs with a non-null SizeTransform. If it runs with a null one,
                // the previous value is kept, so a size animation that has already started
                // continues until the transition settles.
                if (scopeTransition.currentState() == scopeTransition.targetState.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                val animateSize = shouldAnimateSize.value as Boolean
                var sizeModifier: Modifier = Modifiers.empty
                // While the size animates, the content is clipped to its bounds unless the
                // SizeTransform disables clipping.
                val sizeAnimation = if (animateSize) {
                    composer.startReplaceGroup(1353180665)
                    // The deferred IntSize animation runs on the scope's transition and is passed
                    // to the size element below. The clip modifier is remembered per animation
                    // instance and built on the still-empty sizeModifier.
                    val animation = Transitions.createDeferredAnimation(scope.transition, Converters.intSize, null, composer, 0, 2)
                    val animationChanged = composer.changed(animation)
                    var clipValue = composer.rememberedValue()
                    if (animationChanged || clipValue === empty) {
                        val currentSizeTransform = sizeTransform.value as SizeTransform?
                        clipValue = if (currentSizeTransform?.clip == false) sizeModifier else ClipModifiers.clipToBounds(sizeModifier)
                        composer.updateRememberedValue(clipValue)
                    }
                    sizeModifier = clipValue as Modifier
                    composer.end(false)
                    animation
                } else {
                    composer.startReplaceGroup(1353446707)
                    composer.end(false)
                    null
                }
                // The order is the caller's modifier, then the optional clip, then the size
                // element, which receives a null animation when the size is not animating.
                val contentModifier = modifier.then(
                    sizeModifier.then(
                        `AnimatedContentTransitionScopeImpl$SizeModifierElement`<Any?>(sizeAnimation, sizeTransform, scope)
                    )
                )
                // The measure policy is built only once, from the scope of the first pass, and is
                // reused afterwards.
                var policyValue = composer.rememberedValue()
                if (policyValue === empty) {
                    policyValue = ContentMeasurePolicy(scope)
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as ContentMeasurePolicy
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(contentModifier, composer)
                val constructor = UiNodeSetters.constructor
                // The existing node is reused on later passes and one is created only while
                // inserting; the measure policy, locals and modifier are then pushed through their
                // setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                StateHelpers.set(measurePolicy, composer, UiNodeSetters.setMeasurePolicy)
                StateHelpers.set(localMap, composer, UiNodeSetters.setLocalMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                StateHelpers.set(materialized, composer, UiNodeSetters.setModifier)
                composer.startReplaceGroup(-860173498)
                val visibleCount = visible.size
                // Each visible state opens a movable group keyed by contentKey(state). A state
                // with no lambda still opens an empty replace group, so every iteration closes
                // exactly two groups.
                for (index in 0 until visibleCount) {
                    val state = visible[index]
                    composer.startMovableGroup(-2026002954, 0, contentKey(state), null)
                    @Suppress("UNCHECKED_CAST")
                    val itemContent = contentMap.get(state) as ((Composer, Int) -> Any?)?
                    if (itemContent == null) {
                        composer.startReplaceGroup(1618454323)
                    } else {
                        composer.startReplaceGroup(-2026001778)
                        itemContent(composer, 0)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures the arguments and the original changed value, so a
                // later restart can call a again with them.
                restartScope.block = ContentRestart(transition, modifier, transitionSpec, contentKey, content, changed)
            }
        }

        /**
         * Entry point for a plain target value: it builds a transition with updateTransition and
         * hands it to a. Slots run from bit 1 upward as target, modifier, transitionSpec,
         * contentAlignment, label, contentKey, content. In the target slot, bit 3 selects
         * changedInstance instead of changed.
         */
        @JvmStatic
        fun b(
            targetState: TargetValue,
            modifier: Modifier,
            transitionSpec: (ContentScope) -> Any?,
            contentAlignment: Alignment,
            label: String?,
            contentKey: (Any?) -> Any?,
            content: ComposableContent,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1501828832)
            var dirty: Int
            if ((changed and 6) == 0) {
                val targetChanged = if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
                dirty = (if (targetChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Both bits of the alignment slot (0xc00) and of the contentKey slot (0x30000) are set
            // unconditionally, so those two parameters are never queried from the composer.
            val withSpec = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128) else dirty) or 0xc00
            var withLabel = (if ((changed and 0x6000) == 0) withSpec or (if (composer.changed(label)) 16384 else 8192) else withSpec) or 0x30000
            if ((changed and 0x180000) == 0) {
                withLabel = withLabel or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            val usedAlignment: Alignment
            val usedContentKey: (Any?) -> Any?
            if (composer.shouldExecute(withLabel and 1, (withLabel and 0x92493) != 599186)) {
                val topStart = Alignments.topStart
                var keyValue = composer.rememberedValue()
                if (keyValue === ComposerEmpty.empty) {
                    keyValue = ContentKeyDefaults.identity
                    composer.updateRememberedValue(keyValue)
                }
                @Suppress("UNCHECKED_CAST")
                usedContentKey = keyValue as (Any?) -> Any?
                val transition = Transitions.updateTransition(
                    targetState,
                    label,
                    composer,
                    (withLabel and 0xe) or ((withLabel shr 9) and 0x70),
                    0
                )
                // shifted drops three bits, so b's contentKey slot (bits 16-18) and content slot
                // (19-21) land on a's slots at 13-15 and 16-18. 0x1ff0 keeps modifier,
                // transitionSpec and alignment in place and leaves the transition slot at 0, so a
                // queries the composer itself. Likewise, updateTransition receives the target slot
                // at bits 1-3 plus the label slot, moved from 13-15 to 4-6 by shifting right 9.
                val shifted = withLabel shr 3
                a(
                    transition,
                    modifier,
                    transitionSpec,
                    usedContentKey,
                    content,
                    composer,
                    (withLabel and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
                )
                usedAlignment = topStart
            } else {
                composer.skipToGroupEnd()
                usedAlignment = contentAlignment
                usedContentKey = contentKey
            }
            // On an executed pass the restart block records top-start and the remembered key; on a
            // skipped pass it keeps the values that were passed in.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = EntryRestart(targetState, modifier, transitionSpec, usedAlignment, label, usedContentKey, content, changed)
            }
        }
    }
}
