/*
 * The four states a nearby products request moves through, from Idle to Failure.
 */
package fr.melvania.domain.product

enum class NearbyRequestState {
    Idle,
    Loading,
    Success,
    Failure
}
