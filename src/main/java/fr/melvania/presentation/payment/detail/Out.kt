package fr.melvania.presentation.payment.detail

import fr.melvania.domain.payment.model.PaymentMethod
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

/**
 * Outputs for the detail view: card data, delete button state and the close signal.
 */
interface Out {
  fun paymentMethod(): Observable<PaymentMethod>
  fun buttonState(): Observable<MorphingButton.State>
  fun closeEvent(): Observable<Unit>
}
