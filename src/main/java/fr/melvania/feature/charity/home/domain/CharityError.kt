/*
 * Error kinds for a failed charity list load, used inside CharitiesStatus.Failure.
 */
package fr.melvania.feature.charity.home.domain

enum class CharityError {
    UNKNOWN
}
