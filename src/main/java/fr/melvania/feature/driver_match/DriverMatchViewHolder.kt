/*
 * Shows driver-matching progress in a bottom sheet. Clicks and lifecycle events go into the
 * presenter's inputs, and the presenter's outputs, observed on mainScheduler, update the titles,
 * cancel button, loader animation, dialogs and retry button. Sheet height changes are relayed into
 * the shared height subject. All subscriptions join the CompositeDisposable given to
 * bindDisposables, so they are cleared together. show() opens the sheet and signals onShown only
 * from the callback passed to animateHeight.
 */
package fr.melvania.feature.driver_match

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.bottomsheetbehaviorwrapper.BottomSheetBehaviorWrapper
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.onFirstLayout
import com.torvelix.pratik.view.toVisibility
import com.torvelix.pratik.view.visible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.localize
import fr.melvania.presentation.home.map.home.HomeActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class DriverMatchViewHolder(
        rootView: ViewGroup,
        private val height: Subject<Int>,
        private val mainScheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, DriverMatchPresenter, In, Out>(rootView, R.layout.view_driver_match) {

    /**
     * Wraps contentView so both show() and the retry branch can animate the sheet height and turn
     * user dragging on or off.
     */
    private val bottomSheetBehavior = BottomSheetBehaviorWrapper<ConstraintLayout>(contentView)

    private val mainTitle: TextView by requireView(R.id.fvdrivermatch_main_title)
    private val subTitle: TextView by requireView(R.id.fvdrivermatch_sub_title)
    private val loaderThumb: View by requireView(R.id.fvdrivermatch_loader_thumb)
    private val loaderBackground: View by requireView(R.id.fvdrivermatch_loader_background)
    private val cancel: TextView by requireView(R.id.fvsearchingdriver_cancel)
    private val retry: TextView by requireView(R.id.fvdrivermatch_retry)
    private val translationDistance: Float = context.resources.getDimension(R.dimen.translation_distance)
    /**
     * The thumb starts translationDistance left of its place and moves to 1.5 parent widths, with
     * no vertical movement. For example, with a 400 px parent it ends 600 px across, and the slide
     * repeats every 1500 ms.
     */
    private val loaderAnimation = TranslateAnimation(
            Animation.ABSOLUTE, -translationDistance,
            TRANSLATE_ANIMATION_RELATIVE_TO_PARENT, FROM_X_VALUE_TO_X_VALUE, TRANSLATE_ANIMATION_RELATIVE_TO_SELF, FROM_Y_VALUE_TO_Y_VALUE, TRANSLATE_ANIMATION_RELATIVE_TO_SELF, FROM_Y_VALUE_TO_Y_VALUE)
            .apply {
                duration = ANIMATION_DURATION
                repeatCount = Animation.INFINITE
            }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Attachment is reported through inputs here, because the onAttached override below is
        // empty.
        inputs.onAttached().onNext(Unit)
    }

    override fun onAttached() {}

    fun show() {
        // Dragging is re-enabled here because the retry state turns it off.
        bottomSheetBehavior.setDraggableFromUser(true)
        // Reveal the sheet down to the cancel button once its size is known
        contentView.onFirstLayout {
            // For example, with a 500 px sheet and an 80 px cancel button, the sheet opens to 420
            // px.
            bottomSheetBehavior.animateHeight(contentView.height - cancel.height) {
                inputs.onShown().onNext(Unit)
            }
        }
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // This is how the sheet height reaches the height subject passed into the constructor.
        bottomSheetBehavior.rx.heightChanges().relay(height).addTo(disposables)
        cancel.clicks().relay(inputs.onCancelClicked()).addTo(disposables)
        retry.clicks().relay(inputs.onRetryClicked()).addTo(disposables)

        // Localized values are turned into text with the view's context before being shown.
        outputs.mainTitleText
                .observeOn(mainScheduler)
                .subscribe { mainTitle.text = context.localize(it) }
                .addTo(disposables)

        outputs.subTitleText
                .observeOn(mainScheduler)
                .subscribe { subTitle.text = context.localize(it) }
                .addTo(disposables)

        outputs.isCancelEnabled
                .observeOn(mainScheduler)
                .subscribe { cancel.isEnabled = it }
                .addTo(disposables)

        outputs.isLoaderVisible
                .observeOn(mainScheduler)
                .subscribe {
                    // The animation is started or cleared together with the visibility change, so
                    // it only runs while the loader is shown.
                    if (it) {
                        loaderThumb.startAnimation(loaderAnimation)
                    } else {
                        loaderThumb.clearAnimation()
                    }

                    loaderBackground.visibility = it.toVisibility()
                    loaderThumb.visibility = it.toVisibility()
                }
                .addTo(disposables)

        outputs.dialog
                .observeOn(mainScheduler)
                .subscribe { it.show((context as HomeActivity).fragmentManager, it.javaClass.simpleName) }
                .addTo(disposables)


        outputs.isRetryVisible
                .observeOn(mainScheduler)
                .subscribe {
                    // Hiding retry only hides the button; the drag lock and height stay as they
                    // were.
                    retry.visible(it)

                    // With retry shown, lock the sheet and expand it to its full height
                    if (it) {
                        // Waiting for layout makes contentView.height the measured full height,
                        // which includes the now-visible retry button.
                        contentView.onFirstLayout {
                            bottomSheetBehavior.setDraggableFromUser(false)
                            bottomSheetBehavior.animateHeight(contentView.height)
                        }
                    }
                }
                .addTo(disposables)
    }

    companion object {
        private const val FROM_Y_VALUE_TO_Y_VALUE: Float = 0f
        private const val TRANSLATE_ANIMATION_RELATIVE_TO_PARENT: Int = Animation.RELATIVE_TO_PARENT
        private const val TRANSLATE_ANIMATION_RELATIVE_TO_SELF: Int = Animation.RELATIVE_TO_SELF
        private const val FROM_X_VALUE_TO_X_VALUE: Float = 1.5f
        private const val ANIMATION_DURATION: Long = 1500
    }
}
