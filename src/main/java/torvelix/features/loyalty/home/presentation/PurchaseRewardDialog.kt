/*
 * Extends FancyDialog for buying a reward: a header picture and text, a LoadingActionButton, a
 * retry path and a success animation. show() must run first. After super.show() it adds a
 * full-size confetti view, raises the primary action's top margin and builds a target
 * ConstraintSet. animate() then turns the buttons into "back to shop" and "book a ride" actions.
 * It moves the container to that target with a transition and starts the confetti when the
 * transition begins. The callbacks are kept in lambda fields that start as no-ops, so callers can
 * set them in any order.
 */
package torvelix.features.loyalty.home.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.torvelix.designsystem.FancyDialog
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.view.generateAndSetId
import com.torvelix.pratik.viewgroup.connectBottomToTop
import com.torvelix.pratik.viewgroup.connectTopToBottom
import torvelix.features.loyalty.R

internal class PurchaseRewardDialog(
    context: Context,
    @StyleRes theme: Int
) : FancyDialog(context, theme) {

    /**
     * These default to empty lambdas, so a button tap before any setter is called does nothing
     * instead of failing.
     */
    private var redirectAction: () -> Unit = { }
    var retryAction: () -> Unit = { }
    var contentDisplayAction: () -> Unit = { }
    private var backAction: () -> Unit = { }

    /**
     * This is null until show() creates it. If animate() runs before show(), the safe call skips
     * the confetti.
     */
    private var confettiAnimation: LottieAnimationView? = null

    /**
     * This getter and the three below call findViewById on every access and never cache the view.
     */
    private val loadingActionButton: LoadingActionButton
        get() = findViewById(R.id.loyalty_dialog_action_button)

    private val pictureContainer: ViewGroup
        get() = findViewById(R.id.loyalty_dialog_header_container)

    private val pictureHeader: ImageView
        get() = findViewById(R.id.loyalty_dialog_header_picture)

    private val pictureText: TextView
        get() = findViewById(R.id.loyalty_dialog_header_text)

    /**
     * The target layout for animate(). show() fills it from the container; until then it is empty.
     */
    private val constraintSet = ConstraintSet()

    fun setOnBackAction(action: () -> Unit) {
        backAction = action
    }

    fun setOnRedirectAction(action: () -> Unit) {
        redirectAction = action
    }

    fun clearHeaderPicture() {
        pictureHeader.setImageDrawable(null)
    }

    fun clearHeaderText() {
        pictureText.setText("")
    }

    /**
     * Only the right icon is hidden; the title and the button state are left as they are.
     */
    fun stopButtonLoading() {
        loadingActionButton.hideRightIcon()
    }

    fun setButtonState(state: LoadingActionButton.State) {
        loadingActionButton.applyState(state)
    }

    fun setHeaderPicture(drawable: Drawable) {
        pictureHeader.setImageDrawable(drawable)
    }

    fun setHeaderText(text: String) {
        pictureText.setText(text)
    }

    fun setButtonRightIcon(@DrawableRes icon: Int) {
        loadingActionButton.setRightIcon(icon)
    }

    /**
     * The true branch only sets the colour. It does not restore the listener, left icon, text
     * colour or clickability that the false branch removes.
     */
    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            loadingActionButton.setColor(R.color.loyalty_purchase_dialog_button_bg)
            return
        } else {
            loadingActionButton.setLeftIcon(R.drawable.ic_spin_wheel_locked)
            loadingActionButton.setColor(R.color.grey200)
            loadingActionButton.setTextColor(R.color.bluey_grey)
            loadingActionButton.setOnClickListener(null)
            loadingActionButton.isClickable = false
            // The click is blocked on both the inner button and the dialog's primaryActionView.
            primaryActionView.isClickable = false
        }
    }

    fun setButtonTitle(title: String) {
        loadingActionButton.setTitle(title)
    }

    /**
     * On retry the picture is hidden as INVISIBLE, so it keeps its space in the layout. The header
     * text is cleared, then contentDisplayAction runs before retryAction.
     */
    fun setUpRetryPrimaryAction() {
        setPrimaryAction {
            picture.visibility = View.INVISIBLE
            clearHeaderText()
            contentDisplayAction()
            retryAction()
        }
    }

    /**
     * The primary and secondary actions are rewired to backAction and redirectAction, so the
     * earlier retry handler no longer runs after this.
     */
    fun animate() {
        secondaryButton.text = context.getString(R.string.new_loyalty_program_reward_modal_book_a_ride)
        loadingActionButton.setTitleRes(R.string.new_loyalty_program_reward_modal_back_shop)
        loadingActionButton.hideRightIcon()
        setPrimaryAction {
            backAction()
        }
        setSecondaryAction {
            redirectAction()
        }
        // beginDelayedTransition records the current layout first. The applyTo call after it makes
        // the change that gets animated, so doing them in the other order would jump straight to
        // the target with no animation.
        TransitionManager
            .beginDelayedTransition(container, AutoTransition().apply {
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        confettiAnimation?.playAnimation()
                    }

                    override fun onTransitionEnd(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                })
            })
        // This applies the target set built in show(). Calling animate() before show() would apply
        // an empty set.
        constraintSet.applyTo(container)
    }

    override fun show() {
        // super.show() comes first so container and the header views exist.
        super.show()
        // The view fills its parent and is built from the container's context. It gets a generated
        // id so that the constraint sets can refer to it.
        confettiAnimation = LottieAnimationView(container.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setAnimation(R.raw.confettis)
            generateAndSetId()
        }
        // Confetti goes in just before the picture header in the child order
        container.addView(confettiAnimation!!, container.indexOfChild(pictureContainer) - 1)
        // Only the top margin changes, to the quintuple default size; the left, right and bottom
        // margins keep their current values.
        primaryActionView.layoutParams = (primaryActionView.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(leftMargin, context.resources.getDimensionPixelOffset(R.dimen.theme_default_size_quintuple), rightMargin, bottomMargin)
        }
        // Prepare the layout that animate() transitions to
        constraintSet.clone(container)
        // Title and description lose their bottom constraints in the target, so the header can be
        // re-anchored to backgroundHeader below.
        constraintSet.clear(title.id, ConstraintSet.BOTTOM)
        // The description loses its bottom constraint in the target, just as the title does.
        constraintSet.clear(description.id, ConstraintSet.BOTTOM)
        // These two calls link pictureContainer to backgroundHeader only in the target set. The
        // visible layout does not change until animate() applies it.
        constraintSet.connectTopToBottom(pictureContainer, backgroundHeader)
        constraintSet.connectBottomToTop(pictureContainer, backgroundHeader)
    }
}
