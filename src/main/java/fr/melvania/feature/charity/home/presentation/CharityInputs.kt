/*
 * Exposes an observer through which callers push external actions into the feature.
 */
package fr.melvania.feature.charity.home.presentation

import com.torvelix.nucleus.ExternalAction

import io.reactivex.Observer

interface CharityInputs {
  val actions: Observer<ExternalAction>
}
