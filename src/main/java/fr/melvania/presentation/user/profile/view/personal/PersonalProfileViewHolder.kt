/*
 * Connects the personal profile form, inflated from personal_profile_view, to a
 * PersonalProfilePresenter in both directions. buildContentView attaches view listeners that push
 * typed text, focus changes and taps into `inputs`. bindDisposables subscribes to `outputs` and
 * applies prefilled user data, per-field validation statuses, submit button state, navigation
 * signals and error dialogs to the views. Every subscription goes through `scheduler`, so that
 * field must be assigned before bindDisposables runs. The service list keeps its layout manager
 * for the holder's lifetime but holds the shared adapter only while the root view is attached to a
 * window.
 */
package fr.melvania.presentation.user.profile.view.personal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.torvelix.pratik.view.setVisible
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import fr.melvania.R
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
import fr.melvania.presentation.identity.view.UpdatePhoneActivity
import fr.melvania.presentation.user.profile.concur.ConcurHomeActivity
import fr.melvania.presentation.user.profile.view.ServiceAdapter
import fr.melvania.presentation.user.updatepassword.UpdatePasswordActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * The adapter comes from outside and is lent to serviceList on attach and taken back on detach, so
 * the same instance can be passed to several holders.
 */
class PersonalProfileViewHolder(
    rootView: ViewGroup,
    private val adapter: ServiceAdapter)
    : SwiprViewHolder<ScrollView, PersonalProfilePresenter, In, Out>(rootView, R.layout.personal_profile_view) {

    /**
     * Each view is resolved by its id in personal_profile_view through the requireView delegate.
     */
    private val firstNameTextInput by requireView<TextInputLayout>(R.id.first_name_edit)
    private val lastNameTextInput by requireView<TextInputLayout>(R.id.last_name_edit)
    private val emailTextInput by requireView<TextInputLayout>(R.id.email_edit)
    private val phoneNumberTextInput by requireView<TextInputLayout>(R.id.phone_number_edit)
    /**
     * The phone field is reached two ways: as a TextInputLayout for errors, enabling and initial
     * text, and as PhoneNumberTextInputEditText for the flag click listener and setCountry.
     */
    private val phoneNumberEditText by requireView<PhoneNumberTextInputEditText>(R.id.phone_number_text)
    private val passwordTextInput by requireView<TextInputLayout>(R.id.password_edit)
    private val personalNifTextInput by requireView<TextInputLayout>(R.id.personal_nif_edit)
    private val submitButton by requireView<MorphingButton>(R.id.submit_button)
    private val buttonContainer by requireView<View>(R.id.button_container)
    private val scrollView by requireView<ScrollView>(R.id.view_scrollable)
    private val businessContainer by requireView<View>(R.id.bc_container)
    private val serviceList by requireView<RecyclerView>(R.id.service_list)
    private val personalNifSeparator by requireView<View>(R.id.personal_nif_separator)

    /**
     * Must be assigned before bindDisposables is called, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var scheduler: Scheduler

    /**
     * All subscriptions are added to the caller's composite, so they end together when that
     * composite is disposed or cleared.
     */
    override fun bindDisposables(disposables: CompositeDisposable) {
        // The default user is taken only once, so a later emission cannot overwrite what the user
        // has typed. Every stream is moved onto `scheduler` before it
        // touches views.
        disposables.addAll(
            outputs.defaultUser()
                .take(1)
                .observeOn(scheduler)
                .subscribe { bindDefaultUser(it) },

            outputs.mailStatus()
                .observeOn(scheduler)
                .subscribe { status -> emailTextInput.showFieldStatusError(status) },

            outputs.firstNameStatus()
                .observeOn(scheduler)
                .subscribe { status -> firstNameTextInput.showFieldStatusError(status) },

            outputs.lastNameStatus()
                .observeOn(scheduler)
                .subscribe { status -> lastNameTextInput.showFieldStatusError(status) },

            outputs.phoneStatus()
                .observeOn(scheduler)
                .subscribe { status -> phoneNumberTextInput.showFieldStatusError(status) },

            outputs.nifStatus()
                .observeOn(scheduler)
                .subscribe { status -> personalNifTextInput.showFieldStatusError(status) },

            outputs.countryCode()
                .observeOn(scheduler)
                .subscribe { phoneCountryCode ->
                    phoneNumberEditText.setCountry(PhoneUtils.findCountry(contentView.context, phoneCountryCode))
                },

            outputs.canSubmit()
                .observeOn(scheduler)
                .subscribe { submitButton.isEnabled = it },

            outputs.buttonState
                .observeOn(scheduler)
                .subscribe { submitButton.applyState(it) },

            outputs.formEnabled
                .observeOn(scheduler)
                .subscribe { setFieldsEnabled(it) },

            outputs.backSignals()
                .observeOn(scheduler)
                .subscribe { openUpdatePassword() },

            outputs.countryPicks()
                .observeOn(scheduler)
                .subscribe { openCountryPicker(it) },

            outputs.networkErrors()
                .observeOn(scheduler)
                .subscribe { showNetworkError() },

            outputs.unknownErrors()
                .observeOn(scheduler)
                .subscribe { showNetworkErrorPopup() },

            outputs.keyboardDismissals()
                .observeOn(scheduler)
                .subscribe { hideKeyboardAndFocusButton() },

            outputs.b2bEligible()
                .observeOn(scheduler)
                .subscribe { businessContainer.setVisible(it) },

            outputs.concurNavigation()
                .observeOn(scheduler)
                .subscribe { openConcurHome() }
        )
    }

    override fun buildContentView() {
        phoneNumberEditText.setOnCountryFlagClickListener { inputs.requestCountryPicker() }

        // The password field never holds the password: it shows a fixed message and acts as a
        // button, and its tap reaches openUpdatePassword through the backSignals output. Hint
        // animation is turned off so the label does not move when that text is set.
        passwordTextInput.apply {
            isHintAnimationEnabled = false
            editText?.run {
                setText(R.string.message_change_password)
                setOnClickListener { inputs.requestBack() }
            }
        }

        emailTextInput.editText?.apply {
            // Gaining focus sends true and losing focus sends false, so the presenter always knows
            // whether the email field is the one being edited. The same pattern is used for the
            // first name, last name and phone fields.
            setOnFocusChangeListener { _, hasFocus -> inputs.setMailEnabled(hasFocus) }
            setOnTextChangedListener { text -> inputs.setEmail(text) }
        }

        firstNameTextInput.editText?.apply {
            setOnFocusChangeListener { _, hasFocus -> inputs.setFirstNameEnabled(hasFocus) }
            setOnTextChangedListener { text -> inputs.setFirstName(text) }
        }

        lastNameTextInput.editText?.apply {
            setOnFocusChangeListener { _, hasFocus -> inputs.setLastNameEnabled(hasFocus) }
            setOnTextChangedListener { text -> inputs.setLastName(text) }
        }

        phoneNumberEditText.apply {
            setOnFocusChangeListener { _, hasFocus -> inputs.setPhoneEnabled(hasFocus) }
            setOnTextChangedListener { text -> inputs.setPhone(text) }
            // The Boolean returned by handleEditorAction tells the framework whether the action
            // was consumed.
            setOnEditorActionListener { _, editorAction, _ -> handleEditorAction(editorAction) }
        }

        personalNifTextInput.editText?.apply {
            // For the NIF field only text changes are forwarded, without a focus flag.
            setOnTextChangedListener { id -> inputs.setPersonaNif(id) }
        }

        submitButton.setOnClickListener { inputs.saveChanges() }

        scrollView.isVerticalScrollBarEnabled = false
        // The layout manager is set once here, while the adapter is set and cleared in the attach
        // and detach callbacks below.
        serviceList.layoutManager = LinearLayoutManager(context)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Attaching the adapter here means a holder that is not on screen keeps no reference to
        // the shared adapter in its RecyclerView.
        serviceList.adapter = adapter
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        // Setting the adapter to null makes the RecyclerView drop its views and stop observing the
        // adapter until the next attach.
        serviceList.adapter = null
    }

    /**
     * With IME_ACTION_DONE the keyboard is hidden, focus moves to the button container and the
     * action is consumed (true). Any other action, such as IME_ACTION_NEXT, returns false, so the
     * framework's default handling applies.
     */
    private fun handleEditorAction(editorAction: Int): Boolean {
        if (editorAction == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardAndFocusButton()
            return true
        }
        return false
    }

    /**
     * The phone country is resolved from the user's ISO code through PhoneUtils.findCountry. When
     * personalNif is null, the NIF field and its separator keep whatever visibility the layout
     * gives them. When it is non-null, both are made visible and the value is written straight
     * into the edit text.
     */
    private fun bindDefaultUser(user: Out.DefaultUser) {
        emailTextInput.setTextWithoutHintAnimation(user.email)
        firstNameTextInput.setTextWithoutHintAnimation(user.firstName)
        lastNameTextInput.setTextWithoutHintAnimation(user.lastName)
        phoneNumberTextInput.setTextWithoutHintAnimation(user.phoneNumber)
        phoneNumberEditText.setCountry(PhoneUtils.findCountry(contentView.context, user.phoneIsoCode))
        user.personalNif?.let {
            personalNifTextInput.visibility = View.VISIBLE
            personalNifSeparator.visibility = View.VISIBLE
            personalNifTextInput.editText?.setText(it)
        }
    }

    /**
     * Only the email, name and phone fields are toggled here. The password and NIF fields keep
     * their enabled state.
     */
    private fun setFieldsEnabled(enabled: Boolean) {
        emailTextInput.isEnabled = enabled
        firstNameTextInput.isEnabled = enabled
        lastNameTextInput.isEnabled = enabled
        phoneNumberTextInput.isEnabled = enabled
    }

    /**
     * The view's context must be an Activity: the cast throws ClassCastException otherwise. The
     * same holds for every Activity cast in this class.
     */
    private fun openUpdatePassword() {
        Navigator.NavigatorBuilder(contentView.context as Activity)
            .apply { addScreen(UpdatePasswordActivity::class.java) }
            .build()
            .navigate()
    }

    private fun openConcurHome() {
        Navigator.NavigatorBuilder(contentView.context as Activity)
            .apply { addScreen(ConcurHomeActivity::class.java) }
            .build()
            .navigate()
    }

    /**
     * The picker is started with PROFILE_PHONE_REQUEST_CODE, so its result comes back to the
     * hosting Activity under that code. The current ISO code is sent under COUNTRY_ISO_CODE_ARG.
     */
    private fun openCountryPicker(selectedCountry: String) {
        Navigator.NavigatorBuilder(contentView.context as Activity)
            .apply {
                addScreen(CountryPickerActivity::class.java)
                withRequestCode(UpdatePhoneActivity.PROFILE_PHONE_REQUEST_CODE)
                withStringExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, selectedCountry)
            }
            .build()
            .navigate()
    }

    /**
     * Network errors open the logout dialog, while unknownErrors uses the plain close dialog
     * below. Both dialogs tag the same metrics key and use the CustomDialog class name as the
     * fragment tag.
     */
    private fun showNetworkError() {
        DialogsHelper.createLogoutDialog().apply {
            setMetrics("profile._.err.popup.network")
            show((contentView.context as Activity).fragmentManager, CustomDialog::class.java.toString())
        }
    }

    private fun showNetworkErrorPopup() {
        DialogsHelper.createDefaultCloseDialog().apply {
            setMetrics("profile._.err.popup.network")
            show((contentView.context as Activity).fragmentManager, CustomDialog::class.java.toString())
        }
    }

    /**
     * This method is public, and it is also triggered by the keyboardDismissals output and by the
     * Done key. Moving focus to the button container means no text field keeps focus after the
     * keyboard closes, but only if that container is focusable.
     */
    fun hideKeyboardAndFocusButton() {
        (contentView.context as Activity).hideKeyboard()
        buttonContainer.requestFocus()
    }
}
