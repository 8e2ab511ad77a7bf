/*
 * A base screen for entering a phone number. buildContentView turns events from the field, the
 * flag, the keyboard and the button into In calls. bindOutputs subscribes to each Out stream on
 * mainScheduler and applies every value to the views. The country picker round trip runs through
 * Out.requestCode: a countryPickerRequests value launches the picker, and its result is handed to
 * In.onActivityResult. All subscriptions are collected in the CompositeDisposable passed to
 * bindOutputs.
 */
package fr.melvania.presentation.phonecall

import android.content.Intent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity

import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.PhoneUtils
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.view.setTextWithoutHintAnimation
import fr.melvania.presentation.common.view.showFieldStatusError
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText
import fr.melvania.presentation.common.view.setOnTextChangedListener
import fr.melvania.presentation.identity.view.CountryPickerActivity

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subclasses fix the presenter type and the concrete In and Out interfaces, which type the
 * inherited inputs and outputs used throughout.
 */
abstract class PhonePromptActivity<Presenter: PhonePromptPresenter, Input: In, Output: Out>: SwiprActivity<Presenter, Input, Output>() {

  /**
   * Must be set before onOptionsItemSelected runs; reading it unset throws.
   */
  protected lateinit var actionBarHelper: ActionBarHelper

  /**
   * Must be set before bindDisposables runs, since every subscription observes on it; reading it unset
   * throws.
   */
  lateinit var mainScheduler: Scheduler

  private val callMeButton: MorphingButton by bindView(R.id.activity_phone_call_morphing_button)
  private val buttonContainer: View by bindView(R.id.button_container)

  private val phoneNumberTextInput: TextInputLayout by bindView(R.id.phone_number_wrapper)
  private val phoneNumberEditText: PhoneNumberTextInputEditText by bindView(R.id.phone_number_edit_text)

  /**
   * When the button container takes focus, the phone field loses it, and its focus listener
   * reports false to inputs.
   */
  private fun hideKeyboardAndFocusButtons() {
    hideKeyboard()
    buttonContainer.requestFocus()
  }

  /**
   * Passes the current ISO code as an extra and uses Out.requestCode, so the picker's result
   * returns through onActivityResult.
   */
  private fun launchCountryPicker(countryIsoCode: String) {
    val builder = Navigator.NavigatorBuilder(this)
    builder.addScreen(CountryPickerActivity::class.java)
    builder.withRequestCode(Out.requestCode)
    builder.withStringExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, countryIsoCode)
    builder.build().navigate()
  }

  /**
   * Only IME_ACTION_DONE is consumed: it notifies inputs, hides the keyboard and moves focus.
   * Returning false leaves other actions to the default handling.
   */
  private fun handleEditorAction(actionId: Int): Boolean {
    return if (actionId == EditorInfo.IME_ACTION_DONE) {
      inputs.onDoneAction()
      hideKeyboardAndFocusButtons()
      true
    } else {
      false
    }
  }

  /**
   * Sets the number without the hint animation, then resolves the ISO code to a country through
   * PhoneUtils.findCountry for the field's flag.
   */
  private fun showDefaultPhone(phone: Out.DefaultPhone) {
    phoneNumberTextInput.setTextWithoutHintAnimation(phone.phoneNumber)
    phoneNumberEditText.apply {
      setCountry(PhoneUtils.findCountry(this@PhonePromptActivity, phone.phoneIsoCode))
    }
  }

  private fun showSnackbar() {
    Snackbar
        .make(findViewById(android.R.id.content), R.string.snack_successfull_call_scheduled, Snackbar.LENGTH_LONG)
        .show()
  }

  /**
   * Each of the three error dialogs is shown through fragmentManager, tagged with the CustomDialog
   * class name.
   */
  private fun showAnonymisedError(errorMessageId: Int) {
    DialogsHelper
        .createStringResDialog(errorMessageId)
        .apply { setMetrics("lost._.err.popup.anonymised") }
        .show(fragmentManager, CustomDialog::class.java.toString())
  }

  private fun showNetworkError() {
    DialogsHelper
        .createLogoutDialog()
        .apply { setMetrics("lost._.err.popup.network") }
        .show(fragmentManager, CustomDialog::class.java.toString())
  }

  private fun showGenericError() {
    DialogsHelper
        .createDefaultCloseDialog()
        .apply { setMetrics("lost._.err.popup.network") }
        .show(fragmentManager, CustomDialog::class.java.toString())
  }

  /**
   * Moves delivery to mainScheduler before calling onNext, which every binding in bindOutputs
   * relies on to touch views.
   */
  fun <T> Observable<T>.subscribeOnMain(onNext: (T) -> Unit): Disposable = this.observeOn(mainScheduler).subscribe { onNext(it) }

  /**
   * Every result is forwarded whatever its request code, so the In implementation must tell
   * country picker results apart by Out.requestCode.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    inputs.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * The action bar helper gets the first chance; the default handling runs only if it returns
   * false.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

  override fun bindOutputs(disposables: CompositeDisposable) {
    // take(1) applies the default phone once, so later emissions never overwrite what the user has
    // typed.
    disposables.addAll(
        outputs.defaultPhone().take(1).subscribeOnMain { showDefaultPhone(it) },
        outputs.phoneFieldStatus().subscribeOnMain { phoneNumberTextInput.showFieldStatusError(it) },
        outputs.countryIsoCode().subscribeOnMain { phoneNumberEditText.setCountry(PhoneUtils.findCountry(this, it)) },
        outputs.callMeEnabled().subscribeOnMain { callMeButton.isEnabled = it },
        outputs.callMeButtonState().subscribeOnMain { callMeButton.applyState(it) },
        outputs.phoneFieldEnabled().subscribeOnMain { phoneNumberTextInput.isEnabled = it },
        outputs.countryPickerRequests().subscribeOnMain { launchCountryPicker(it) },
        outputs.networkErrorRequests().subscribeOnMain { showNetworkError() },
        outputs.anonymisedErrorRequests().subscribeOnMain { showAnonymisedError(it) },
        outputs.genericErrorRequests().subscribeOnMain { showGenericError() },
        outputs.focusRequests().subscribeOnMain { hideKeyboardAndFocusButtons() },
        outputs.snackbarRequests().subscribeOnMain { showSnackbar() })
  }

  /**
   * Only wires view events to inputs; apart from the DONE handling, view state changes come back
   * through bindOutputs.
   */
  override fun buildContentView() {

    phoneNumberEditText.setOnCountryFlagClickListener(object : PhoneNumberTextInputEditText.OnCountryFlagClickListener {
      override fun onCountryFlagClick() {
        inputs.onCountryFlagClick()
      }
    })

    // Listen to edit text focus changes
    phoneNumberEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
      override fun onFocusChange(v: View?, hasFocus: Boolean) {
        inputs.onPhoneFocusChanged(hasFocus)
      }
    }

    // Set phone number text changed listener
    phoneNumberEditText.setOnTextChangedListener { inputs.onPhoneNumberChanged(it) }

    // Set action listener for handling DONE action from keyboard
    phoneNumberEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return handleEditorAction(actionId)
      }
    })

    // Set on button clicks listener
    callMeButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        inputs.onCallMeClicked()
      }
    })
  }

}
