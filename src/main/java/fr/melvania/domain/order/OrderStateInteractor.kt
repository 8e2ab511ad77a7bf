/*
 * Defines a two-step order progression whose update reports whether the step changed.
 */
package fr.melvania.domain.order

interface OrderStateInteractor {
    fun updateStep(step: Step): Boolean

    enum class Step { FIRST, SECOND }
}
