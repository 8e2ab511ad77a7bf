/*
 * Lists the observers a view pushes into: the text of each card form field, button clicks, and
 * card-scan events, including availability, the scanned card wrapped in Optional, and
 * cancellation.
 */
package fr.melvania.presentation.payment.add

import com.torvelix.pratik.compat.Optional
import io.card.payment.CreditCard
import io.reactivex.Observer

interface In {
  val cardNumber: Observer<String>
  val cardExpirationDate: Observer<String>
  val cardCvv: Observer<String>
  val cardHolderName: Observer<String>
  val cardLabel: Observer<String>
  /**
   * Carries the temporary flag of the card to save.
   */
  val savePaymentClick: Observer<Boolean>
  val refusePaymentClick: Observer<Unit>
  val scanAvailable: Observer<Unit>
  val scanCardClick: Observer<Unit>
  val scannedCard: Observer<Optional<CreditCard>>
  val scanCanceled: Observer<Unit>
}
