/*
 * Non-null domain form of a company rider, its state typed as RiderState.
 */
package fr.melvania.feature.business.home.domain

import fr.melvania.domain.core.userstate.model.RiderState

data class CompanyUser(
    val id: String,
    val firstName: String,
    val lastName: String,
    val state: RiderState,
)
