/*
 * Presenter type for the in-app message view, adding nothing to SwiprPresenter.
 */
package torvelix.features.inappmessage.presentation

import com.torvelix.swipr.SwiprPresenter

internal class InAppMessagePresenter : SwiprPresenter()
