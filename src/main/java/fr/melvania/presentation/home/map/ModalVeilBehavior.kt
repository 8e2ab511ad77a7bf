/*
 * A single switch for the home modal veil, extended by HomeCoordinator.
 */
package fr.melvania.presentation.home.map

interface ModalVeilBehavior {

    fun setModalVeil(enabled: Boolean)
}
