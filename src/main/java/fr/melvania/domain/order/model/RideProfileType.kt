/*
 * Closed set of profile kinds, so a when over it can be exhaustive; only B2B carries a Company.
 */
package fr.melvania.domain.order.model

import fr.melvania.domain.identity.model.Company

sealed class RideProfileType {
    object B2C : RideProfileType()
    object B2CPro : RideProfileType()
    data class B2B(val company: Company) : RideProfileType()
}
