/*
 * External request to set the charity enabled flag to one specific value.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.ExternalAction

data class EnableCharityAction(
    val enabled: Boolean
) : ExternalAction
