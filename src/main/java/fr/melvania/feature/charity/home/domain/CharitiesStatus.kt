/*
 * Models loading of the charity list, holding the list on success or an error on failure.
 */
package fr.melvania.feature.charity.home.domain

sealed class CharitiesStatus {
    object Idle : CharitiesStatus()
    object Loading : CharitiesStatus()
    data class Success(val charities: List<Charity>) : CharitiesStatus()
    data class Failure(val error: CharityError) : CharitiesStatus()
}
