/*
 * Internal action that carries the confirmed charity enabled flag after an update succeeds.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.InternalAction

data class ChangeCharityStatus(
    val isEnabled: Boolean
) : InternalAction
