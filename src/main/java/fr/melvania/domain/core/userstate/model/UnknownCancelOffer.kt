/*
 * Single shared CancelOffer instance fixed to the UNKNOWN catch type.
 */
package fr.melvania.domain.core.userstate.model

object UnknownCancelOffer : CancelOffer(catchType = CancelOffer.CatchType.UNKNOWN)
