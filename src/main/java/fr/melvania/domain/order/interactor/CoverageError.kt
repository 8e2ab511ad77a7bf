/*
 * A sealed pair of coverage errors, one for pickup and one for drop-off.
 */
package fr.melvania.domain.order.interactor

sealed class CoverageError {
    object PickUp : CoverageError()
    object DropOff : CoverageError()
}
