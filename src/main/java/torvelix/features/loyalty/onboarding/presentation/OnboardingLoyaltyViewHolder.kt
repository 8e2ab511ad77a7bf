/*
 * Renders the loyalty onboarding screen and feeds user gestures back as inputs. In bindDisposables
 * it subscribes to the content stream on the main scheduler. For each emission it updates the
 * texts, shows or hides both CTA buttons together, animates the Lottie view across the step's
 * segment and highlights one of three indicators. Horizontal flings on the page become previous or
 * next step events, and button clicks are relayed to their input observers. Every subscription
 * goes into the supplied CompositeDisposable.
 */
package torvelix.features.loyalty.onboarding.presentation

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolveString

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import torvelix.features.loyalty.R

import kotlin.Unit
import kotlin.math.abs

internal class OnboardingLoyaltyViewHolder(container: ViewGroup, private val mainScheduler: Scheduler) :
    SwiprViewHolder<ConstraintLayout, OnboardingLoyaltyPresenter, OnboardingLoyaltyInputs, OnboardingLoyaltyOutputs>(
        container,
        R.layout.layout_onboarding_loyalty
    ) {

    private val onboardingTitle by requireView<TextView>(R.id.loyalty_onboarding_title)

    private val onBoardingDescription by requireView<TextView>(R.id.loyalty_onboarding_description)

    private val onboardingPage by requireView<ConstraintLayout>(R.id.onboarding_page)

    private val goToLoyalty by requireView<AppCompatButton>(R.id.go_to_loyalty_button)

    private val leaveLoyalty by requireView<TextView>(R.id.leave_loyalty_onboarding_button)

    private val closeLoyalty by requireView<ImageView>(R.id.close_loyalty_onboarding)

    private val firstOnboardingProgress by requireView<AppCompatImageView>(R.id.loyalty_onboarding_progress_1)

    private val secondOnboardingProgress by requireView<AppCompatImageView>(R.id.loyalty_onboarding_progress_2)

    private val thirdOnboardingProgress by requireView<AppCompatImageView>(R.id.loyalty_onboarding_progress_3)

    private val mainAnimation by requireView<LottieAnimationView>(R.id.loyalty_onboarding_main_animation)

    /**
     * Only onFling acts; the other callbacks just return true or do nothing.
     */
    private val gestureListener = object : GestureDetector.OnGestureListener {

        override fun onShowPress(event: MotionEvent?) {
            //left empty on purpose
        }

        override fun onSingleTapUp(event: MotionEvent?) = true

        override fun onDown(event: MotionEvent?) = true

        override fun onFling(startEvent: MotionEvent?, endEvent: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            when {
                startEvent == null || endEvent == null -> {
                    //Do Nothing on purpose
                }
                // Horizontal distance is in pixels, and a move of 150 or less is ignored, for
                // example a drag from x=300 to x=400.
                abs(endEvent.x - startEvent.x) <= 150 -> {
                    //Too short a horizontal fling to change step
                }
                // Moving right goes back a step and moving left goes forward. From x=500 to x=200
                // is a 300 pixel leftward fling and sends nextStepClicks. Vertical distance and
                // velocity play no part.
                endEvent.x > startEvent.x -> inputs.previousStepClicks().onNext(Unit)
                else -> inputs.nextStepClicks().onNext(Unit)
            }
            return true
        }

        override fun onScroll(startEvent: MotionEvent?, endEvent: MotionEvent?, distanceX: Float, distanceY: Float) = true

        override fun onLongPress(event: MotionEvent?) {
            //left empty on purpose
        }
    }

    /**
     * Clears the highlight from all three indicators by giving each the unselected drawable.
     */
    private fun resetProgressIndicators() {
        firstOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_unselected)
        secondOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_unselected)
        thirdOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_unselected)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setFlingGesture() {
        val gesture = GestureDetector(context, gestureListener)
        // Every touch on the page reaches the detector and is consumed, so the detector sees the
        // full down, move and up sequence that fling detection needs.
        onboardingPage.setOnTouchListener { v, event ->
            gesture.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    override fun onAttached() {
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // observeOn moves all view updates onto mainScheduler.
        outputs.onboardingContent()
            .observeOn(mainScheduler)
            .subscribe { informations ->
                onboardingTitle.text = context.resolveString(informations.title)
                onBoardingDescription.text = context.resolveString(informations.description)
                // Both buttons share displayCTA, so they appear together only on the third step.
                goToLoyalty.visibility = informations.displayCTA.toVisibleOrGone()
                leaveLoyalty.visibility = informations.displayCTA.toVisibleOrGone()
                resetProgressIndicators()
                // Continue from the animation's current progress when it differs from the step's start
                ValueAnimator.ofFloat(
                    if (informations.startProgress != mainAnimation.progress) {
                        // A step change mid-animation continues from the current frame. If step
                        // one has reached 0.12 when the user flings forward, step two animates
                        // from 0.12 to 0.49 over 2000 ms.
                        mainAnimation.progress
                    } else {
                        informations.startProgress
                    }, informations.endProgress
                ).apply {
                    // Each frame writes the animated Float back into the Lottie view's progress.
                    addUpdateListener { progress -> mainAnimation.progress = progress.animatedValue as Float }
                    duration = informations.duration
                    start()
                }
                // The highlight is set only after the reset above, so just one indicator is
                // selected at a time.
                when (informations.step) {
                    OnboardingDisplayedStep.First -> firstOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_selected)
                    OnboardingDisplayedStep.Second -> secondOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_selected)
                    OnboardingDisplayedStep.Third -> thirdOnboardingProgress.setImageResource(R.drawable.loyalty_onboarding_progress_selected)
                }
            }.addTo(disposables)
        // Runs on every bind and replaces any earlier touch listener on the page with one that
        // uses a new detector.
        setFlingGesture()
        // Each relay forwards view clicks into the matching input observer and is disposed along
        // with the other subscriptions.
        relay(goToLoyalty.clicks(), inputs.goToLoyaltyClicks()).addTo(disposables)
        relay(leaveLoyalty.clicks(), inputs.leaveLoyaltyClicks()).addTo(disposables)
        relay(closeLoyalty.clicks(), inputs.closeClicks()).addTo(disposables)
    }
}
