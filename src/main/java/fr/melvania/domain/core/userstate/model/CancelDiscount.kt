package fr.melvania.domain.core.userstate.model

/**
 * A discount offered on a cancel
 */
data class CancelDiscount(val percentage: Int, override val catchType: CatchType) : CancelOffer(catchType)
