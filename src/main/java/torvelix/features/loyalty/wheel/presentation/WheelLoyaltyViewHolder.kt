/*
 * Drives the loyalty wheel screen by feeding presenter outputs into views and sending taps, window
 * attachment and the end of the spin back as inputs. Once the item list arrives, the wheel gets a
 * new adapter, jumps to position Int.MAX_VALUE / 2 and starts ticking as items cross the view's
 * middle. When animation parameters arrive, the coin slides, then the toolbar and button area
 * slide off screen, and only after that does the wheel scroll for ten seconds to land on the
 * reward. The last error dialog is kept in a field so that detaching from the window can dismiss
 * it.
 */
package torvelix.features.loyalty.wheel.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.designsystem.FancyDialog
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.color.toColor
import com.torvelix.pratik.context.vibrateCompat
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManager
import com.torvelix.pratik.viewgroup.connectBottomToParentBottom
import com.torvelix.pratik.viewgroup.connectTopToParentTop
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo


import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.R
import torvelix.features.loyalty.wheel.WheelLoyaltyInputs
import torvelix.features.loyalty.wheel.WheelLoyaltyOutputs

import kotlin.random.Random

/**
 * Holds no spin state between calls: the tick offset lives inside each scroll listener, and each
 * spin reads the wheel's current first visible item to plan its distance.
 */
class WheelLoyaltyViewHolder(
    container: ViewGroup,
    private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
    private val scheduler: Scheduler,
    private val soundManager: SoundManager,
    private val imageLoader: ImageLoader
) : SwiprViewHolder<ConstraintLayout, WheelLoyaltyPresenter, WheelLoyaltyInputs, WheelLoyaltyOutputs>(
    container,
    R.layout.layout_wheel_loyalty
) {
    private val container by requireView<ConstraintLayout>(R.id.loyalty_wheel_container)
    private val wheel by requireView<RecyclerView>(R.id.wheel)
    private val toolbar by requireView<Toolbar>(R.id.toolbar)
    private val coinAmountTextView by requireView<TextView>(R.id.loyalty_user_coin_display)
    private val spinWheelButton by requireView<LoadingActionButton>(R.id.loyalty_spin_wheel_button)
    /**
     * Holds the spin button, and its height sets how far both it and the button slide down when a
     * spin starts.
     */
    private val viewContainer by requireView<ConstraintLayout>(R.id.loyalty_spin_wheel_button_container)
    private val coinImageView by requireView<AppCompatImageView>(R.id.loyalty_wheel_coin_icon)
    private val transitionHeader by requireView<View>(R.id.loyalty_wheel_transition_header)
    private val transitionFooter by requireView<View>(R.id.loyalty_wheel_transition_footer)
    private val transitionTitle by requireView<TextView>(R.id.loyalty_wheel_transition_title)

    /**
     * Claiming every touch sends events to this listener's empty onTouchEvent instead of the
     * RecyclerView, so drags can no longer scroll the wheel while it spins.
     */
    private val touchInterceptor = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }
    /**
     * The one item height used both to space the tick sounds and to turn the item distance into
     * pixels for the spin.
     */
    private val itemHeight = context.resources.getDimensionPixelSize(R.dimen.loyalty_wheel_item_height)
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Only the most recently built dialog is referenced here, which is what detaching dismisses.
     */
    private var dialog: FancyDialog? = null

    override fun bindDisposables(disposables: CompositeDisposable) {
        (spinWheelButton.clicks() relay inputs.spinClicked).addTo(disposables)

        outputs.items
            .observeOn(scheduler)
            .subscribe {
                // Each emission replaces the adapter, and colours are converted with toColor
                // before they reach it.
                wheel.adapter = WheelAdapter(
                    imageLoader,
                    it.map { item ->
                        WheelAdapter.Item(
                            item.title,
                            item.subtitle,
                            item.primaryColor.toColor(),
                            item.secondaryColor.toColor(),
                            item.image
                        )
                    }
                )
                // The spin later reduces the first visible position modulo the list size, so any
                // start index works as long as it is stable.
                wheel.scrollToPosition(Int.MAX_VALUE / 2)
                // Runs right after the jump, so the tick offset is measured from whatever item is
                // laid out first at that moment.
                attachScrollListener()
            }.addTo(disposables)

        outputs.coinAmount
            .observeOn(scheduler)
            .subscribe { coinAmountTextView.text = it }.addTo(disposables)

        outputs.buttonContent
            .observeOn(scheduler)
            .subscribe {
                // A null text leaves the current title in place, while the coin icon on the right
                // is set on every emission.
                it.text?.let { text ->
                    spinWheelButton.setTitle(context.resolveString(text))
                }
                spinWheelButton.setRightIcon(R.drawable.ic_loyalty_coin)
                // The enabled branch only sets the colour and does not clear the locked icon or
                // the click handling from an earlier disabled emission.
                if (it.isEnabled) {
                    spinWheelButton.setColor(R.color.loyalty_wheel_spin_button_color)
                } else {
                    spinWheelButton.setLeftIcon(R.drawable.ic_spin_wheel_locked)
                    spinWheelButton.setColor(R.color.grey200)
                    spinWheelButton.setTextColor(R.color.bluey_grey)
                    // clicks() works through the view's OnClickListener. Clearing it here also
                    // stops taps from reaching inputs.spinClicked.
                    spinWheelButton.setOnClickListener(null)
                    spinWheelButton.isClickable = false
                }
            }.addTo(disposables)

        outputs.buttonState
            .observeOn(scheduler)
            .subscribe { spinWheelButton.applyState(it) }.addTo(disposables)

        outputs.showErrorDialog
            .observeOn(scheduler)
            .subscribe {
                // A false value does nothing and does not dismiss a dialog that is already
                // showing.
                if (it) {
                    dialog = FancyDialog(context, R.style.Theme_Rider).apply {
                        setHeaderColor(ContextCompat.getColor(
                            context,
                            R.color.loyalty_retry_dialog_header_background_color
                        ))
                        setPictureResource(R.drawable.ic_loyalty_retry_dialog_header)
                        setTitle(R.string.new_loyalty_program_retry_dialog_title)
                        setDescription(R.string.new_loyalty_program_retry_dialog_wheel_description)
                        setPrimaryButtonText(R.string.new_loyalty_program_retry_dialog_cta)
                        setSecondaryButtonText(R.string.new_loyalty_program_retry_dialog_quit)
                        // Retrying re-emits spinClicked exactly as a button tap would, then closes
                        // the dialog.
                        setPrimaryAction {
                            inputs.spinClicked.onNext(Unit)
                            this@apply.dismiss()
                        }
                        setSecondaryAction {
                            this@apply.dismiss()
                        }
                    }.also { it.show() }
                }
            }.addTo(disposables)

        outputs.animationParameters
            .observeOn(scheduler)
            .subscribe { animateOutThenSpin(it.listSize, it.rewardPosition) }.addTo(disposables)

        toolbar.navigationClicks().subscribe { navigationClicked.invoke() }.addTo(disposables)
    }

    /**
     * Sets the title and starts the intro fade each time the holder is attached.
     */
    override fun onAttached() {
        toolbar.setTitle(R.string.new_loyalty_program_wheel)
        fadeOutTitle()
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Every attach to the window emits viewAttached again.
        inputs.viewAttached.onNext(Unit)
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        // Closes the retry dialog so it does not stay on screen after the view leaves the window.
        dialog?.dismiss()
    }

    /**
     * Loads the tick sound before any scroll can play it, then counts pixels scrolled within the
     * current item to know when a boundary passes the middle.
     */
    private fun attachScrollListener() {
        val layoutManager = wheel.layoutManager as LinearLayoutManager
        val holder = wheel.findViewHolderForLayoutPosition(layoutManager.findFirstVisibleItemPosition())
        val view = holder?.itemView
        val screenPosition = Rect().also { view?.getLocalVisibleRect(it) }
        // Example: a view height of 1000, a visible top of 40 and an item height of 200 give (500
        // - 40) % 200 = 60 px. If no holder is found, the Rect stays at zero and top is 0.
        var offset = (this@WheelLoyaltyViewHolder.view.height / 2 - screenPosition.top) % itemHeight
        soundManager.load(R.raw.wheel_sound)
        // ticks with sound and vibration each time an item passes the middle of the view
        wheel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when {
                    // The bounds are checked before this event's dy is added, so a tick fires on
                    // the scroll event after the one that crossed the boundary.
                    offset <= 0 -> {
                        soundManager.play()
                        vibrator.vibrateCompat(10, 120)
                        offset += itemHeight
                    }
                    offset >= itemHeight -> {
                        soundManager.play()
                        vibrator.vibrateCompat(10, 120)
                        offset -= itemHeight
                    }
                }
                // A dy at or above itemHeight in one event still brings offset back by only one
                // itemHeight per event, so several ticks can collapse into one.
                offset += dy
            }
        })
    }

    private fun fadeOutTitle() {
        // Built before the fade starts, this copies the container's constraints from the time of
        // the call and then pins the header to the top and the footer to the bottom.
        val set = ConstraintSet().apply {
            clone(container)
            connectTopToParentTop(transitionHeader)
            connectBottomToParentBottom(transitionFooter)
            setVisibility(transitionTitle.id, View.GONE)
        }
        // The title fades over 700 ms after a 300 ms delay; only then is it removed, and the
        // layout change animates for another 700 ms.
        transitionTitle.animate()
            .setStartDelay(300)
            .setDuration(700)
            .alpha(0f)
            .withEndAction {
                transitionTitle.visibility = View.GONE
                TransitionManager.beginDelayedTransition(container, AutoTransition().apply { setDuration(700) })
                set.applyTo(container)
            }.start()
    }

    /**
     * Disabling the button first keeps a second tap from starting a new spin while this one is
     * running.
     */
    private fun animateOutThenSpin(listSize: Int, rewardPosition: Int) {
        spinWheelButton.isEnabled = false

        // The coin moves right by the container's width minus its own left. For example, a width
        // of 1080 and a left of 900 give 180 px.
        val moveCoin = ObjectAnimator.ofFloat(coinImageView, "translationX", (viewContainer.width - coinImageView.left).toFloat()).apply {
            duration = 400
            interpolator = AccelerateInterpolator()
            // With the default restart mode, the coin runs its slide twice (800 ms in total)
            // before the slide-out starts.
            repeatCount = 1
        }

        val sequence = AnimatorSet()
        val moveOutTogether = AnimatorSet()
        val moveViewContainerOut = ObjectAnimator.ofFloat(viewContainer, "translationY", viewContainer.height.toFloat())
        // No duration is set on this animator, so it keeps the ValueAnimator default while the
        // other two run for 400 ms.
        val moveSpinButtonOut = ObjectAnimator.ofFloat(spinWheelButton, "translationY", viewContainer.height.toFloat())
        val moveToolbarOut = ObjectAnimator.ofFloat(toolbar, "translationY", -toolbar.height.toFloat())
        moveViewContainerOut.duration = 400
        moveToolbarOut.duration = 400
        sequence.playSequentially()
        moveOutTogether.playTogether(moveViewContainerOut, moveToolbarOut, moveSpinButtonOut)
        // The coin slide finishes before the container, button and toolbar slide out together.
        sequence.playSequentially(moveCoin, moveOutTogether)
        sequence.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                viewContainer.visibility = View.GONE
                toolbar.visibility = View.GONE
                spinTheWheel(wheel, rewardPosition, listSize)
            }

            // Cancelling still hides the chrome and starts the spin, so the spin runs whether or
            // not the slide-out completes.
            override fun onAnimationCancel(animation: Animator) {
                viewContainer.visibility = View.GONE
                toolbar.visibility = View.GONE
                spinTheWheel(wheel, rewardPosition, listSize)
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        sequence.start()
    }

    /**
     * Scrolls backward by the pixel distance that brings a random point inside the reward item to
     * the view's middle, then reports the end to the presenter.
     */
    private fun spinTheWheel(recyclerView: RecyclerView, rewardPosition: Int, listSize: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val toBeSpunHolder = recyclerView.findViewHolderForLayoutPosition(firstVisiblePosition)
        val toBeSpunView = toBeSpunHolder?.itemView
        val startingRect = Rect().also { toBeSpunView?.getLocalVisibleRect(it) }

        var startingPosition = startingRect.top + this.view.height / 2
        // distance, in items, from the current position to the reward
        val cycleStart = 80 / listSize * listSize
        // Example: listSize 6, reward 2 and first visible 1073741823 give (1073741823 - 78) % 6 =
        // 3, so the target is -1 and the spin covers 79 items.
        val targetPosition = rewardPosition - (firstVisiblePosition - cycleStart) % listSize
        startingPosition += (cycleStart - targetPosition) * itemHeight

        // stops at a random point inside the reward item
        val startPointFactor = Random.nextInt(itemHeight * 10 / 100, itemHeight * 90 / 100)
        startingPosition -= startPointFactor


        var lastScrollPosition = 0
        // Blocks touches from here on; scroll events still reach the tick listener, so the spin
        // keeps making sounds.
        recyclerView.addOnItemTouchListener(touchInterceptor)
        // Runs from 0 to a negative value, so scrollBy moves toward lower positions. For example,
        // a start of 500 plus 79 × 200 minus 100 gives -16200.
        val wheelSpinAnimator = ValueAnimator.ofInt(0, -startingPosition)
        wheelSpinAnimator.duration = 10000
        // The curve starts quickly and spends most of the ten seconds slowing down.
        wheelSpinAnimator.interpolator = PathInterpolator(0.25f, 0.1f, 0.25f, 0.97f)
        wheelSpinAnimator.addUpdateListener {
            // Only the change since the last frame is scrolled, because scrollBy is relative and
            // the animated value is absolute.
            recyclerView.scrollBy(
                0,
                (it.animatedValue as Int) - lastScrollPosition
            )
            lastScrollPosition = it.animatedValue as Int
        }
        wheelSpinAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Waits 700 ms after the wheel stops before telling the presenter. A cancelled
                // spin never reports animationEnded.
                recyclerView.postDelayed({ inputs.animationEnded.onNext(Unit) }, 700)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        wheelSpinAnimator.start()
    }
}
