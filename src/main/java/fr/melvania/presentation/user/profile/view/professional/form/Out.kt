package fr.melvania.presentation.user.profile.view.professional.form

import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The activity subscribes to every stream here and observes each on the injected scheduler before
 * touching views.
 */
interface Out {
  fun close(): Observable<Unit>
  data class DefaultProfile(val email: String)

  fun defaultProfile(): Single<DefaultProfile>

  fun emailStatus(): Observable<FieldStatus>
  fun emailEnabled(): Observable<Boolean>

  fun submitState(): Observable<MorphingButton.State>
  fun submitEnabled(): Observable<Boolean>

  fun showNetworkError(): Observable<Unit>
  fun showPopupError(): Observable<Unit>

  fun navigateAway(): Observable<Unit>
}
