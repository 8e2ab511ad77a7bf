/*
 * An external action whose only payload is a Wallet.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.ExternalAction

import fr.melvania.domain.payment.model.Wallet

data class GetRiderDefaultPayments(val wallet: Wallet) : ExternalAction
