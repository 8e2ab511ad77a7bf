/*
 * Interactor contract for popping deep link data, where the action is set first through a
 * withAction call that returns the interactor.
 */
package fr.melvania.domain.core.deeplink.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.core.deeplink.model.DeepLinkAction
import fr.melvania.domain.core.deeplink.model.DeepLinkData

interface PopDeepLinkDataInteractor : Interactor<DeepLinkData> {
    fun withAction(action: DeepLinkAction): PopDeepLinkDataInteractor
}
