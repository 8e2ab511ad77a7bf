/*
 * Wraps a Material BottomSheetBehavior so callers can ask for state changes and peek-height
 * changes one at a time, each with an optional completion, and can watch the sheet through RxJava
 * subjects. A request that starts at once saves the current draggable and hideable settings in an
 * Animating state and forces both on. A request made while another one runs becomes the single
 * pendingAnimation instead. The BottomSheetCallback installed on attach finishes the running
 * request when its target state arrives, restores the saved settings and posts any pending request
 * to the main looper, while slide callbacks feed updateOffset. The fields are not synchronized,
 * and follow-up steps are posted to the main looper.
 */
package com.torvelix.bottomsheetbehaviorwrapper

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper.LogLevel.Debug
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper.LogLevel.Info
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper.LogLevel.Warning
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.math.max
import kotlin.math.min

/**
 * Only one wrapper should drive a given sheet, since each attach replaces the behavior's single
 * BottomSheetCallback with this wrapper's.
 */
class BottomSheetBehaviorWrapper<V : View>(private val bottomSheet: V) {

    /**
     * log compares levels by declaration order, so a threshold passes its own level and every
     * level listed after it.
     */
    enum class LogLevel {
        Debug, Info, Warning, Error
    }

    /**
     * Receives every message that passes logLevel; with no logger set, no message text is built at
     * all.
     */
    var logger: ((LogLevel, String) -> Unit)? = null

    /**
     * With the default Error threshold, Debug, Info and Warning messages are dropped.
     */
    var logLevel: LogLevel = LogLevel.Error

    /**
     * Resolved once at construction, so the sheet must already have a BottomSheetBehavior in its
     * layout params when the wrapper is created.
     */
    private val behavior = BottomSheetBehavior.from(bottomSheet)

    val behaviorState: Int
        get() = behavior.state

    val peekHeight: Int
        get() = behavior.peekHeight

    private val isHideable: Boolean
        get() = behavior.isHideable

    // Messages are only built when the level passes the configured threshold
    private inline fun log(level: LogLevel, message: () -> String) {
        logger?.let {
            if (level >= logLevel) {
                it(level, message())
            }
        }
    }

    /**
     * A queued request, held in pendingAnimation until the running one completes.
     */
    sealed class Animation {
        data class State(val state: Int, val completion: ((Boolean) -> Unit)?): Animation()
        data class Height(val height: Int, val completion: ((Boolean) -> Unit)?): Animation()
    }

    /**
     * Tracks what the wrapper is doing to the behavior and which user settings it must put back
     * afterwards.
     */
    sealed class AnimationState {
        object NoAnimation: AnimationState()
        /**
         * peekHeight is the value when the request started, which updateOffset uses as one end of
         * the range a peek-height change moves through; draggable and hideable are the user's
         * values to restore.
         */
        data class Animating(val peekHeight: Int, val draggable: Boolean, val hideable: Boolean, val targetState: Int, val completion: ((Boolean) -> Unit)?):
            AnimationState()
        /**
         * Entered when a hide request completes: the forced settings stay on until the sheet
         * leaves Hidden, and only then are these values restored.
         */
        data class LeaveHiddenAnimation(val draggable: Boolean, val hideable: Boolean): AnimationState()
    }

    /**
     * Only Animating blocks new requests; NoAnimation and LeaveHiddenAnimation both let the next
     * request start at once.
     */
    private var animationState: AnimationState = AnimationState.NoAnimation
    /**
     * At most one request waits here, and a newer request replaces it after calling the older
     * completion with true.
     */
    private var pendingAnimation: Animation? = null

    /**
     * The behavior itself is not told about this flag; onStateChanged enforces it by pushing every
     * state change back to lastDraggableState.
     */
    private var draggable = true
    /**
     * False until the first state request, which goes through Hidden before the target state is
     * applied.
     */
    private var canSetState = false
    /**
     * Last settled state (Collapsed, Hidden or Expanded), used as the state to snap back to while
     * dragging is disabled.
     */
    private var lastDraggableState: Int

    /**
     * BehaviorSubjects replay their latest value to each new subscriber; these four start with the
     * behavior's values at construction.
     */
    private val rxState: Subject<Int> = BehaviorSubject.createDefault(behavior.state)
    /**
     * No initial value: subscribers get nothing until the first attach or slide computes one.
     */
    private val rxVisibleHeight: Subject<Int> = BehaviorSubject.create()
    private val rxPeekHeight: Subject<Int> = BehaviorSubject.createDefault(peekHeight)
    private val rxSlideOffset: Subject<Float> = BehaviorSubject.create()
    private val rxDraggable: Subject<Boolean> = BehaviorSubject.createDefault(draggable)
    private val rxHideable: Subject<Boolean> = BehaviorSubject.createDefault(isHideable)

    init {
        lastDraggableState = behavior.state

        // Work that needs the parent's layout and the callback is tied to attachment rather than
        // to construction.
        bottomSheet.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                log(Info) { "Attached to window" }
                // A peek height of -1 at attach time is treated as unset, and the sheet is sent to
                // Hidden through the normal request path.
                if (behavior.peekHeight == -1) {
                    log(Info) { "Peek height not initialized in xml layout: hiding" }
                    hide()
                }

                // Publishes heights and offset for the current layout so new subscribers do not
                // wait for the first slide.
                updateOffset()

                // Installed on every attach and removed on detach, so no state or slide events
                // reach the wrapper while detached.
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // The callback is ignored for any other view, with only a warning logged.
                        if (this@BottomSheetBehaviorWrapper.bottomSheet == bottomSheet) {
                            log(Info) { "State changed: ${newState.stateName}" }

                            // Dragging, Settling and Half Expanded are passing states and never
                            // become the snap-back target.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                newState == BottomSheetBehavior.STATE_HIDDEN ||
                                newState == BottomSheetBehavior.STATE_EXPANDED
                            ) {
                                log(Debug) { "State changed: Last draggable state (${lastDraggableState.stateName}) changed to ${newState.stateName} !" }

                                lastDraggableState = newState
                            }

                            // Because draggable is forced on while Animating, this revert only
                            // applies outside a running request; it returns early, so rxState does
                            // not emit the reverted change from here.
                            if (!draggable) {
                                log(Debug) { "State changed: Not draggable ! Setting state to ${lastDraggableState.stateName}" }
                                behavior.setState(lastDraggableState)
                                log(Debug) { "State changed: Just set behavior state to ${behavior.state.stateName}" }
                                return
                            } else if (animationState is AnimationState.Animating) {
                                val animationState = (animationState as AnimationState.Animating)
                                // Intermediate states such as Settling or the stops used by
                                // animatePeekHeight are logged but do not finish the request.
                                if (newState == animationState.targetState) {
                                    log(Debug) { "State changed: Animation ($animationState) reached the targeted state ${newState.stateName}. " }
                                    completeAnimation(animationState)
                                } else {
                                    log(Debug) { "State changed: Animation ($animationState) did not reached the targeted state ${animationState.targetState.stateName}. Got ${newState.stateName}" }
                                }
                            } else if (animationState is AnimationState.LeaveHiddenAnimation) {
                                // Any state other than Hidden ends the hidden phase;
                                // restoreSettings runs but animationState itself stays
                                // LeaveHiddenAnimation until the next request replaces it.
                                if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                                    log(Debug) { "State changed: Finally went out from Hidden state (${newState.stateName})" }
                                    restoreSettings(animationState)
                                } else {
                                    log(Debug) { "State changed: Still waiting to go out of the Hidden state" }
                                }
                            }

                            // Emitted after the animation bookkeeping, so a completion or posted
                            // pending request sees the new state before subscribers do.
                            rxState.onNext(newState)
                        } else {
                            log(Warning) { "State changed: Not the expected view !" }
                        }
                    }

                    // The offset passed in is not used; updateOffset derives its own from the
                    // sheet's position in its parent.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        if (this@BottomSheetBehaviorWrapper.bottomSheet == bottomSheet) {
                            log(Debug) { "Sliding: offset ($slideOffset)" }
                            updateOffset()
                        } else {
                            log(Warning) { "Sliding: Not the expected view !" }
                        }
                    }
                })
            }

            // Subscribers see zero height, peek height and offset while the sheet is off screen;
            // rxState, rxDraggable and rxHideable keep their last values.
            override fun onViewDetachedFromWindow(v: View) {
                log(Info) { "Detached from window" }
                behavior.setBottomSheetCallback(null)
                rxVisibleHeight.onNext(0)
                rxPeekHeight.onNext(0)
                rxSlideOffset.onNext(0f)
            }
        })
    }

    /**
     * Returns true when a state change was handed to the behavior and the completion will run from
     * onStateChanged; false when the request was queued or finished at once.
     */
    fun expand(completion: ((Boolean) -> Unit)? = null): Boolean = animateState(BottomSheetBehavior.STATE_EXPANDED, completion)

    fun hide(completion: ((Boolean) -> Unit)? = null): Boolean = animateState(BottomSheetBehavior.STATE_HIDDEN, completion)

    /**
     * While a request runs, only the saved value changes, so the user's choice takes effect when
     * the request completes; otherwise it applies now.
     */
    fun setDraggableFromUser(draggable: Boolean) {
        log(Info) { "Setting draggable from user: $draggable" }

        // Keep track of user request
        animationState = animationState.let {
            when(it) {
                is AnimationState.Animating -> {
                    log(Debug) { "Setting draggable: copying animation $animationState" }
                    it.copy(draggable = draggable)
                }
                AnimationState.NoAnimation -> {
                    log(Debug) { "Setting draggable: Nothing to do with animation $animationState" }
                    it
                }
                is AnimationState.LeaveHiddenAnimation -> {
                    log(Debug) { "Setting draggable: copying animation $animationState" }
                    it.copy(draggable = draggable)
                }
            }
        }

        // While an animation runs, the saved value is applied when it completes
        if (animationState !is AnimationState.Animating) {
            setDraggable(draggable)
        }

        rxDraggable.onNext(draggable)
    }

    /**
     * Unlike draggable, hideable is applied to the behavior immediately even mid-request, and is
     * also stored so the restore at the end keeps the user's value.
     */
    fun setHideableFromUser(hideable: Boolean) {
        log(Info) { "Setting hideable from user: $hideable" }

        // Keep track of user request
        animationState = animationState.let {
            when(it) {
                is AnimationState.Animating -> {
                    log(Debug) { "Setting hideable: copying animation $animationState" }
                    it.copy(hideable = hideable)
                }
                AnimationState.NoAnimation -> {
                    log(Debug) { "Setting hideable: Nothing to do with animation $animationState" }
                    it
                }
                is AnimationState.LeaveHiddenAnimation -> {
                    log(Debug) { "Setting hideable: copying animation $animationState" }
                    it.copy(hideable = hideable)
                }
            }
        }

        setHideable(hideable)

        rxHideable.onNext(hideable)
    }

    /**
     * Sets the peek height directly, outside the request queue, and does not touch animationState.
     */
    fun setPeekHeight(height: Int) {
        log(Info) { "Setting peek height: $height" }

        behavior.setPeekHeight(height)

        rxPeekHeight.onNext(height)

        // In Collapsed the visible part equals the peek height, so the values are published
        // without waiting for a slide callback.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            log(Debug) { "Setting peek height: Already on state Collapsed" }

            rxVisibleHeight.onNext(height)
            rxSlideOffset.onNext(0f)
        } else {
            log(Debug) { "Setting peek height: Not on state Collapsed" }
        }
    }

    /**
     * The Boolean result of animateToHeight is dropped here.
     */
    fun animateHeight(height: Int, completion: ((Boolean) -> Unit)? = null) {
        animateToHeight(height, completion)
    }

    fun collapse(completion: ((Boolean) -> Unit)? = null): Boolean = animateState(BottomSheetBehavior.STATE_COLLAPSED, completion)

    /**
     * Exposes the subjects as read-only observables; visibleHeight and slideOffset pass every
     * emission, the others drop repeats.
     */
    inner class Rx() {
        val visibleHeight: Observable<Int> = rxVisibleHeight
        // Returns the same stream as visibleHeight.
        fun heightChanges(): Observable<Int> = visibleHeight
        val peekHeight: Observable<Int> = rxPeekHeight.distinctUntilChanged()
        val slideOffset: Observable<Float> = rxSlideOffset
        val state: Observable<Int> = rxState.distinctUntilChanged()
        val draggable: Observable<Boolean> = rxDraggable.distinctUntilChanged()
        val hideable: Observable<Boolean> = rxHideable.distinctUntilChanged()
    }

    /**
     * Created during construction after the subjects above, so every property holds a live
     * subject.
     */
    val rx = Rx()

    /**
     * Captures the settings to restore later, then forces dragging and hiding on so the behavior
     * can move through any state the request needs.
     */
    private fun createAnimating(targetState: Int, completion: ((Boolean) -> Unit)?): AnimationState.Animating {
        log(Info) {
            "Preparing state animation(${targetState.stateName}) Initial settings:\n" +
                "\tpeekHeight: $peekHeight\n" +
                "\tdraggable: $draggable\n" +
                "\thideable: $isHideable"
        }

        val animating = AnimationState.Animating(peekHeight, draggable, isHideable, targetState, completion)

        setDraggable(true)
        setHideable(true)

        return animating
    }

    /**
     * NoAnimation has nothing saved, so it leaves the current settings unchanged.
     */
    private fun restoreSettings(state: AnimationState) {
        when (state) {
            is AnimationState.Animating -> {
                log(Debug) {
                    "Restoring Settings from $state Settings:\n" +
                        "\tdraggable: ${state.draggable}\n" +
                        "\thideable: ${state.hideable}"
                }
                setDraggable(state.draggable)
                setHideable(state.hideable)
            }
            is AnimationState.LeaveHiddenAnimation -> {
                log(Debug) {
                    "Restoring Settings from $state Settings:\n" +
                        "\tdraggable: ${state.draggable}\n" +
                        "\thideable: ${state.hideable}"
                }
                setDraggable(state.draggable)
                setHideable(state.hideable)
            }
            else -> {}
        }
    }
    
    /**
     * Only the wrapper's flag changes; enforcement happens in onStateChanged.
     */
    private fun setDraggable(newDraggable: Boolean) {
        log(Debug) { "Setting draggable: $newDraggable" }

        draggable = newDraggable
    }

    /**
     * Unlike setDraggable, this writes through to the behavior.
     */
    private fun setHideable(newHideable: Boolean) {
        log(Debug) { "Setting hideable: $newHideable" }

        behavior.setHideable(newHideable)
    }

    /**
     * Runs when the target state is reached, or directly when no state change is needed; the
     * completion gets false here, while a replaced pending request gets true.
     */
    private fun completeAnimation(animating: AnimationState.Animating) {
        log(Info) { "Completing state animation ($animating) to (${animating.targetState.stateName})" }

        // After a hide the saved settings wait in LeaveHiddenAnimation until the sheet shows
        // again; any other target restores them now.
        if (animating.targetState != BottomSheetBehavior.STATE_HIDDEN) {
            log(Debug) { "Completing state animation: State is Not Hidden" }

            restoreSettings(animating)
            animationState = AnimationState.NoAnimation
        } else {
            log(Debug) { "Completing state animation: State is Hidden" }

            animationState = AnimationState.LeaveHiddenAnimation(animating.draggable, animating.hideable)
        }

        log(Debug) { "Completing state animation: Completion ${animating.completion}" }

        // Called after animationState is updated, so a completion that starts a new request finds
        // no running request and starts it immediately.
        animating.completion?.invoke(false)

        // Cleared before the post, so a request made from the completion becomes a new pending
        // entry rather than being lost with this one.
        val currentPendingAnimation: Animation? = pendingAnimation
        pendingAnimation = null

        // Runs on a later main-loop pass, so the behavior is not driven again from inside its own
        // state callback.
        Handler(Looper.getMainLooper()).post {
            currentPendingAnimation?.also { animation ->
                log(Info) { "Completing state animation: Pending animation not empty: $animation" }

                when (animation) {
                    is Animation.State -> {
                        animateState(animation.state, animation.completion)
                    }
                    is Animation.Height -> {
                        animateToHeight(animation.height, animation.completion)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the parent is not a View, since visible height is measured against the
     * parent's height.
     */
    private fun updateOffset() {
        (bottomSheet.parent as? View)?.let {
            // Example: parent 1000 tall with the sheet's top at 600 gives a visible height of 400.
            val visibleHeight = (it.height - bottomSheet.top)
            rxVisibleHeight.onNext(visibleHeight)

            // During a request the peek height is clamped between the starting and current values;
            // with start 300, current 100 and visible 200, the result is 200, so rxPeekHeight
            // follows the sheet.
            val peekHeightAdjusted = (animationState as? AnimationState.Animating)?.let { animating ->
                max(animating.peekHeight, peekHeight)
                    .let { max ->
                        min(animating.peekHeight, peekHeight)
                            .let { min ->
                                if (visibleHeight < max) {
                                    if (visibleHeight > min) {
                                        visibleHeight
                                    } else {
                                        min
                                    }
                                } else {
                                    max
                                }
                            }
                    }
                    .also { adjusted -> rxPeekHeight.onNext(adjusted) }
            } ?: peekHeight

            // Above the peek height the offset runs 0 to 1 over the rest of the parent: visible
            // 400, peek 200, parent 1000 gives 200 / 800 = 0.25.
            val newOffset = if (visibleHeight > peekHeightAdjusted) {
                (visibleHeight - peekHeightAdjusted).toFloat() / (it.height - peekHeightAdjusted)
            } else if (peekHeightAdjusted != 0) {
                // At or below the peek height the offset runs -1 to 0: visible 100 with peek 200
                // gives 0.5 - 1 = -0.5; in the clamped example above, 200 / 200 - 1 = 0.
                visibleHeight.toFloat() / peekHeightAdjusted + -1
            } else {
                0f
            }
            rxSlideOffset.onNext(newOffset)
        }
    }

    /**
     * Either queues the request behind a running one or starts it, completing at once when the
     * sheet is already in the target state.
     */
    private fun animateState(targetState: Int, completion: ((Boolean) -> Unit)?): Boolean {
        log(Info) { "Animating state : ${targetState.stateName} with completion $completion" }

        if (animationState is AnimationState.Animating) {
            log(Info) { "Animating state:\n$animationState\nCurrently animating" }

            // A new state request replaces any pending one, and the replaced completion gets true.
            pendingAnimation?.also { previousAnimation ->
                log(Debug) { "Animating state: Pending animation $previousAnimation" }

                when(previousAnimation) {
                    is Animation.State -> {
                        previousAnimation.completion?.also {
                            log(Debug) { "Animating state: Invoking previous animation ($previousAnimation) completion" }

                            it(true)
                        }
                        pendingAnimation = Animation.State(targetState, completion)
                    }
                    is Animation.Height -> {
                        previousAnimation.completion?.also {
                            log(Debug) { "Animating state: Invoking previous animation ($previousAnimation) completion" }

                            it(true)
                        }
                        // A pending height change ends in Collapsed, so a Collapse request keeps
                        // the height and takes over the completion; any other target applies the
                        // height at once and queues the state.
                        pendingAnimation =
                            if (targetState == BottomSheetBehavior.STATE_COLLAPSED) {
                                Animation.Height(previousAnimation.height, completion)
                            } else {
                                setPeekHeight(previousAnimation.height)
                                Animation.State(targetState, completion)
                            }
                    }
                }
            } ?: run {
                // No pending entry yet, so this request simply waits for the running one.
                pendingAnimation = Animation.State(targetState, completion)
            }
        } else {
            log(Info) { "Animating state: No animation in progress" }

            // Puts back settings still held by a LeaveHiddenAnimation before createAnimating
            // records them as the new values to restore.
            restoreSettings(animationState)
            val animating = createAnimating(targetState, completion)

            animationState = animating

            log(Debug) { "Setting state (${targetState.stateName})" }

            if (!canSetState) {
                log(Debug) { "Setting state : Initial state" }

                // The first state change starts from Hidden, the target state is applied on the next loop
                canSetState = true
                // Only on the first request: the sheet is set to Hidden now and the real target
                // follows on the next main-loop pass.
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                log(Debug) { "setState: Just set behavior state to ${behavior.state.stateName}" }

                if (targetState != BottomSheetBehavior.STATE_HIDDEN) {
                    log(Debug) { "Setting state : State is Not Hidden" }

                    // The completion for a non-hidden target then comes from onStateChanged when
                    // that state arrives.
                    Handler(Looper.getMainLooper()).post {
                        behavior.state = targetState
                        log(Debug) { "setState: StateNotInitialized Just set behavior state to ${behavior.state.stateName}" }
                    }

                    return true
                } else {
                    log(Debug) { "Setting state : State is Hidden" }

                    // The target Hidden was just set, so the request is completed on the next pass
                    // rather than waiting for a callback.
                    Handler(Looper.getMainLooper()).post {
                        completeAnimation(animating)
                    }
                }
            } else {
                log(Debug) { "Setting state : next state" }

                // Setting the current state again may produce no callback, so that case completes
                // directly instead of waiting.
                if (targetState != behavior.state) {
                    log(Debug) { "Setting state : Setting a new state, was (${behavior.state.stateName})" }

                    behavior.state = targetState

                    log(Debug) { "setState: StateInitialized Just set behavior state to ${behavior.state.stateName}" }

                    return true
                } else {
                    log(Debug) { "Setting state : Already on the right state" }

                    completeAnimation(animating)
                }
            }
        }

        // Reached when the request was queued or completed without a pending state change.
        return false
    }

    /**
     * Moves the sheet to an intermediate state first, then sets the new peek height and asks for
     * Collapsed, so the final request is a change from another state rather than a repeat of
     * Collapsed.
     */
    private fun animatePeekHeight(targetHeight: Int) {
        // -1 when the parent is not a View, which makes both parent-height checks below fail.
        val parentHeight = if (bottomSheet.parent is View) {
            (bottomSheet.parent as View).height
        } else {
            -1
        }
        // Shrinking: Half Expanded when the old peek height exceeds the parent, otherwise Hidden;
        // growing: Half Expanded when the old peek height is below the parent, otherwise Expanded.
        if (behavior.peekHeight > targetHeight) {
            log(Debug) { "Animate height current peek height (${behavior.peekHeight}) > $targetHeight" }

            if (parentHeight >= 0 && behavior.peekHeight > parentHeight) {
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            log(Debug) { "animateHeight: > Just set behavior state to ${behavior.state.stateName}" }
        } else {
            log(Debug) { "Animate height current peek height (${behavior.peekHeight}) < $targetHeight" }

            if (parentHeight >= 0 && behavior.peekHeight < parentHeight) {
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            log(Debug) { "animateHeight: < Just set behavior state to ${behavior.state.stateName}" }
        }
        behavior.setPeekHeight(targetHeight)
        bottomSheet.clearAnimation()
        // The running Animating targets Collapsed, so reaching it here lets onStateChanged
        // complete the height request.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        log(Debug) { "animateHeight: Just set behavior state to ${behavior.state.stateName}" }
    }

    /**
     * Returns true only when a peek-height change was started; queued requests and heights already
     * in place return false.
     */
    private fun animateToHeight(height: Int, completion: ((Boolean) -> Unit)?): Boolean {
        log(Info) { "Animating height: $height with completion $completion" }

        var animated = false
        if (animationState is AnimationState.Animating) {
            log(Info) { "Animating height:\n$animationState\nCurrently animating" }

            // Whatever kind of request was pending, its completion gets true, and this height
            // request takes its place.
            pendingAnimation?.also { previousAnimation ->
                log(Debug) { "Animating height: Pending animation $previousAnimation" }

                when(previousAnimation) {
                    is Animation.State -> {
                        previousAnimation.completion
                    }
                    is Animation.Height -> {
                        previousAnimation.completion
                    }
                }?.also {
                    log(Debug) { "Animating height: Invoking completion" }

                    it(true)
                }
            }

            pendingAnimation = Animation.Height(height, completion)
        } else {
            log(Info) { "Animating height: No animation in progress" }

            // Same height and already Collapsed means nothing would move, so the completion runs
            // at once with false.
            if (behavior.peekHeight == height && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                log(Debug) { "Animating height: peek height already good (${behavior.peekHeight})" }

                completion?.invoke(false)
            } else {
                // Restores settings left by a finished hide before createAnimating saves them
                // again.
                restoreSettings(animationState)

                val animating = createAnimating(BottomSheetBehavior.STATE_COLLAPSED, completion)

                animationState = animating

                // From Collapsed the move is deferred to the next main-loop pass; from any other
                // state it starts now.
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    log(Debug) { "Animating height: Already in state Collapsed: Posting animation" }

                    Handler(Looper.getMainLooper()).post {
                        animatePeekHeight(height)
                    }
                } else {
                    log(Debug) { "Animating height: Not in state Collapsed: Starting animation now" }

                    animatePeekHeight(height)
                }
                animated = true
            }
        }

        return animated
    }

    /**
     * Readable names for log messages; any state not listed maps to an empty string.
     */
    private val Int.stateName: String
        get() = when(this) {
            BottomSheetBehavior.STATE_EXPANDED -> "Expanded"
            BottomSheetBehavior.STATE_COLLAPSED -> "Collapsed"
            BottomSheetBehavior.STATE_DRAGGING -> "Dragging"
            BottomSheetBehavior.STATE_SETTLING -> "Settling"
            BottomSheetBehavior.STATE_HIDDEN -> "Hidden"
            BottomSheetBehavior.STATE_HALF_EXPANDED -> "Half Expanded"
            else -> ""
        }
}
