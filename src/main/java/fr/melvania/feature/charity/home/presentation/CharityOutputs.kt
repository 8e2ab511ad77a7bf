/*
 * Streams the charity toggle state and an optional campaign for a view to render.
 */
package fr.melvania.feature.charity.home.presentation

import com.torvelix.pratik.compat.Optional

import io.reactivex.Observable

interface CharityOutputs {
  val isCharityEnabled: Observable<Boolean>
  val charityCampaign: Observable<Optional<CharityPresenter.CharityCampaign>>
}
