/*
 * Lists the streams a view subscribes to for the add-card form: completion and button state, the
 * scanned card, the icon, the CVV length and the field colors, one-shot label and user name texts,
 * plus triggers for the 3-D Secure step, the error and refusal dialogs, and dismissal.
 */
package fr.melvania.presentation.payment.add

import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single

interface Out {
  val cardCompleted: Observable<Boolean>
  val addCardState: Observable<MorphingButton.State>
  val creditCard: Observable<CreditCard>
  val cardIcon: Observable<Int>
  val cardCvvMaxLength: Observable<Int>
  val cardNumberColor: Observable<Int>
  val cardExpirationColor: Observable<Int>
  val cardCvvColor: Observable<Int>
  /**
   * Single: the texts arrive once. The resource streams above can emit many times.
   */
  val defaultCardLabel: Single<Localized.String>
  val userName: Single<Localized.Literal>
  val navigateToThreeDSecure: Observable<Unit>
  val showError: Observable<CustomDialog>
  val showRefusePaymentDialog: Observable<CustomDialog>
  val dismiss: Observable<Unit>
}
