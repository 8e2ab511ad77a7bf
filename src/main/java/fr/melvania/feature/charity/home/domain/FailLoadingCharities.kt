/*
 * Internal action from CharityLoader reporting that the charity list could not be loaded.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.InternalAction

object FailLoadingCharities : InternalAction
