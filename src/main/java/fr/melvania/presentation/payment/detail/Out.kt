/*
 * Streams the detail view renders: the payment method, the delete button state and a close signal.
 */
package fr.melvania.presentation.payment.detail

import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {
  val paymentMethodDetail: Observable<PaymentMethod>
  val deleteState: Observable<MorphingButton.State>
  val dismissView: Observable<Unit>
}
