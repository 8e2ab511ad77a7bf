/*
 * Declares the user events PhonePromptActivity forwards through its inputs, including activity
 * results.
 */
package fr.melvania.presentation.phonecall

import android.content.Intent

interface In {

  fun onCountryFlagClick()

  fun onDoneAction()

  fun onPhoneNumberChanged(newNumber: String)

  fun onCallMeClicked()

  fun onPhoneFocusChanged(hasFocus: Boolean)

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
