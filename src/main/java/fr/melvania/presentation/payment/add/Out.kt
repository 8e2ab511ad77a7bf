package fr.melvania.presentation.payment.add

import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Outputs the view subscribes to.
 */
interface Out {
  fun creditCardOutput(): Observable<CreditCard>
  /**
   * Single: the title text arrives once. The resource streams below can emit many times.
   */
  fun titleText(): Single<Localized.Literal>
  fun titleRes(): Observable<Int>
  fun hintRes(): Observable<Int>
  fun iconRes(): Observable<Int>
  /**
   * Single, so only one error message is delivered per subscription.
   */
  fun errorMessage(): Single<Localized.String>
  fun confirmDialog(): Observable<CustomDialog>
  fun errorDialog(): Observable<CustomDialog>
  fun buttonState(): Observable<MorphingButton.State>
  fun successClick(): Observable<Unit>
  fun closeClick(): Observable<Unit>
  fun loading(): Observable<Boolean>
  fun errorTextRes(): Observable<Int>
  fun messageRes(): Observable<Int>
}
