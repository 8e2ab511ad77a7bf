/*
 * Carries a list of charities, possibly empty, as an internal action value.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.InternalAction

data class UpdateAvailableCharities(
  val charities: List<Charity>
) : InternalAction
