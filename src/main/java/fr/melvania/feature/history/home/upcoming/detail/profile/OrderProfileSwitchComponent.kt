/*
 * Component contract for the order profile switch: its Module keeps the root view and wraps a
 * presenter in its In and Out adapters, and a built component hands out the view holder.
 */
package fr.melvania.feature.history.home.upcoming.detail.profile

import android.view.ViewGroup

interface OrderProfileSwitchComponent {

    // region Model

    class Module(private val rootView: ViewGroup) {
        /**
         * Input and Output are inner classes, so each adapter is bound to the presenter instance
         * passed in here.
         */
        fun createInput(presenter: OrderProfileSwitchPresenter): In = presenter.Input()
        fun createOutput(presenter: OrderProfileSwitchPresenter): Out = presenter.Output()
        fun getRootView(): ViewGroup = rootView
    }

    // endregion

    // region Methods / Interface

    fun viewHolder(): OrderProfileSwitchViewHolder

    interface Builder {
        fun build(): OrderProfileSwitchComponent
        fun module(module: Module): Builder
    }

    // endregion

}
