/*
 * External action that starts a charity list fetch; the interactor also emits it once at startup.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.ExternalAction

object LoadCharities : ExternalAction
