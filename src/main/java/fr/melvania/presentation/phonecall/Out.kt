/*
 * Declares the streams PhonePromptActivity subscribes to in bindOutputs. They update the phone
 * field, the call-me button and the country, and open the country picker, the error dialogs or a
 * success snackbar.
 */
package fr.melvania.presentation.phonecall

import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface Out {

  companion object {
    /**
     * The activity starts the country picker with this request code, and the picker's result comes
     * back through onActivityResult.
     */
    val requestCode = 45678
  }

  fun defaultPhone(): Observable<DefaultPhone>

  fun phoneFieldStatus(): Observable<FieldStatus>

  fun phoneFieldEnabled(): Observable<Boolean>

  fun callMeButtonState(): Observable<MorphingButton.State>

  fun callMeEnabled(): Observable<Boolean>

  fun countryIsoCode(): Observable<String>

  fun countryPickerRequests(): Observable<String>

  fun networkErrorRequests(): Observable<Unit>

  fun genericErrorRequests(): Observable<Unit>

  fun anonymisedErrorRequests(): Observable<Int>

  fun focusRequests(): Observable<Unit>

  fun snackbarRequests(): PublishSubject<Unit>

  data class DefaultPhone(val phoneNumber: String, val phoneIsoCode: String)

}
