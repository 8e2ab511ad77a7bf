/*
 * Internal action reporting a failed status change, which makes the reducer revert the flag.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.InternalAction

object FailToUpdateCharityStatus : InternalAction
