/*
 * Contract that DialogManager relies on: the controller builds the content view, receives the
 * content layout, stores the back-press action the manager hands it, and may reshape the show and
 * hide animations. By default, the hide animation builder is returned unchanged.
 */
package fr.melvania.presentation.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.melvania.presentation.common.animation.PolyRangeAnimator

interface DialogController {
    fun createView(inflater: LayoutInflater, parent: ViewGroup): View
    fun onContentAttached(view: View)
    fun onViewInflated() {
        val action = getBackPressAction()

        if (action != null) {
            action.run()
        }
    }
    fun getView(): View?

    fun onCloseClick() {}

    fun setBackPressAction(action: Runnable?)
    fun getBackPressAction(): Runnable?

    fun configureShowAnimation(builder: PolyRangeAnimator.Builder): PolyRangeAnimator.Builder
    fun configureHideAnimation(builder: PolyRangeAnimator.Builder) = builder
}
