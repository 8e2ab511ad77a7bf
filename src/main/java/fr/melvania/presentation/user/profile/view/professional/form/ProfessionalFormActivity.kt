/*
 * Shows a form with one email field and a morphing submit button. Widget events are relayed into
 * the In observers, and each Out stream is observed on the injected scheduler and applied to the
 * views, to dialogs or to finishing the activity. Dagger fills the scheduler through
 * ProfessionalFormComponent, whose module supplies both In and Out from ProfessionalFormPresenter.
 * All subscriptions go into one CompositeDisposable so they end together.
 */
package fr.melvania.presentation.user.profile.view.professional.form

import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.utils.hideKeyboard
import fr.melvania.presentation.common.utils.showKeyboard
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.common.view.custom.MorphingButton
import fr.melvania.presentation.common.view.setTextWithoutHintAnimation
import fr.melvania.presentation.common.view.showFieldStatusError
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProfessionalFormActivity : SwiprActivity<ProfessionalFormPresenter, In, Out>() {

  // Injects this activity's dependencies
  override fun setUpViews() {
    // Inside apply, this is the application, cast to App (any other Application type throws
    // ClassCastException), so the inject target must be qualified as
    // this@ProfessionalFormActivity.
    application.apply {
      (this as App).injector
          .getProfileComponent()
          .createProfessionalFormComponent(ProfessionalFormComponent.Module())
          .inject(this@ProfessionalFormActivity)
    }
  }

  /**
   * Every Out stream is observed on this; being lateinit, reading it before injection has run
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var scheduler: Scheduler

  /**
   * Assigned in setUpListeners; onOptionsItemSelected dereferences it, so a menu event before that
   * would fail.
   */
  private lateinit var actionBarHelper: ActionBarHelper

  private val emailEditText: AppCompatEditText by bindView(R.id.emailEditText)
  private val emailTextInput: TextInputLayout by bindView(R.id.emailTextInput)
  private val submitButton: MorphingButton by bindView(R.id.submitButton)

  override fun setUpListeners() {
    setContentView(R.layout.activity_professional_form)
    // The action bar is passed as a lambda so it is read when needed, and handling the home or
    // back item finishes the activity.
    actionBarHelper = ActionBarHelper(this, { supportActionBar }, {
      finish()
    })
    with(actionBarHelper) {
      showBackButton()
      enableHomeUp()
    }
    setTitle(R.string.professional_form)
  }

  /**
   * The helper is asked first; only when it returns false does the default menu handling run.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

  override fun bindDisposables(disposables: CompositeDisposable) {
    // Each subscription and relay is added here so that disposing the container stops both output
    // rendering and input forwarding.
    disposables.addAll(
        outputs.defaultProfile
            .observeOn(scheduler)
            .subscribe { profile -> fillDefaultProfile(profile) },

        outputs.emailStatus
            .observeOn(scheduler)
            .subscribe { status ->
              emailTextInput.showFieldStatusError(status)
            },

        outputs.submitEnabled
            .observeOn(scheduler)
            .subscribe {
              // Enablement and visual state come from separate streams, so the button can be
              // disabled while keeping its current morphing state.
              submitButton.isEnabled = it
            },

        outputs.submitState
            .observeOn(scheduler)
            .subscribe {
              submitButton.applyState(it)
            },

        outputs.emailEnabled
            .observeOn(scheduler)
            .subscribe {
              setEmailEnabled(it)
            },

        outputs.showNetworkError
            .observeOn(scheduler)
            .subscribe { showNetworkErrorDialog() },

        outputs.showPopupError
            .observeOn(scheduler)
            .subscribe { showPopupErrorDialog() },

        outputs.navigateAway
            .observeOn(scheduler)
            .subscribe { navigateBack() },

        outputs.close
            .observeOn(scheduler)
            .subscribe { finish() },

        submitButton
            .clicks()
            .relay(inputs.submitClicks)
    )

    // TextInputLayout.editText is nullable; if it is null, no focus, text or editor action events
    // reach the inputs.
    emailTextInput.editText?.let { editText ->
      disposables.addAll(
          editText
              .focusChanges()
              .relay(inputs.emailFocusChanges),

          editText
              .textChanges()
              .map(CharSequence::toString)
              .relay(inputs.emailTextChanges),

          editText
              .editorActionEvents()
              .map { it.actionId }
              .relay(inputs.emailEditorActions)
      )
    }

    // Runs after all bindings are in place, so the first focus and text events are already
    // relayed.
    showKeyboard(emailEditText)
  }

  /**
   * Reached when navigateAway emits; hides the soft keyboard.
   */
  fun navigateBack() =
    hideKeyboard()

  private fun fillDefaultProfile(it: Out.DefaultProfile) {
    setEmailText(it.email)
  }

  private fun setEmailEnabled(enabled: Boolean) {
    emailTextInput.isEnabled = enabled
  }

  private fun showNetworkErrorDialog() {
    // The network error uses the logout dialog; the metrics key labels the dialog for tracking.
    DialogsHelper.createLogoutDialog().run {
      setMetrics("profile._.err.popup.network")
      // The dialog is shown with CustomDialog's class name string as its fragment tag.
      show(this@ProfessionalFormActivity.fragmentManager, CustomDialog::class.java.toString())
    }
  }

  private fun showPopupErrorDialog() {
    DialogsHelper.createDefaultCloseDialog().run {
      setMetrics("profile._.err.popup.network")
      show(this@ProfessionalFormActivity.fragmentManager, CustomDialog::class.java.toString())
    }
  }

  private fun setEmailText(email: String?) {
    // A null email becomes an empty string, and the text is set without the floating hint
    // animation.
    emailTextInput.setTextWithoutHintAnimation(email.orEmpty())
  }
}
