/*
 * Streams that drive the professional form: the prefilled email, field status and enablement,
 * submit button state, error popups, navigation away and closing.
 */
package fr.melvania.presentation.user.profile.view.professional.form

import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.Single

interface Out {
  val close: Observable<Unit>
  /**
   * Carries the email used to prefill the field; it is delivered once through the Single below.
   */
  data class DefaultProfile(val email: String)

  val defaultProfile: Single<DefaultProfile>

  val emailStatus: Observable<FieldStatus>
  val emailEnabled: Observable<Boolean>

  val submitState: Observable<MorphingButton.State>
  val submitEnabled: Observable<Boolean>

  val showNetworkError: Observable<Unit>
  val showPopupError: Observable<Unit>

  val navigateAway: Observable<Unit>
}
