/*
 * External action asking the interactor to flip the current charity enabled flag.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.ExternalAction

object ToggleCharityAction : ExternalAction
