/*
 * Declares the entry points for the in-app message interactor, coordinator and view holder, and a
 * Builder that takes the module before build.
 */
package torvelix.features.inappmessage

import torvelix.features.inappmessage.domain.InAppMessageInteractor
import torvelix.features.inappmessage.presentation.InAppMessageViewHolder

internal interface InAppMessageComponent {
    fun getInteractor(): InAppMessageInteractor
    fun getCoordinator(): InAppMessageCoordinatorImpl
    fun getViewHolder(): InAppMessageViewHolder
    interface Builder {
        fun setModule(module: InAppMessageModule): Builder
        fun build(): InAppMessageComponent
    }
}
