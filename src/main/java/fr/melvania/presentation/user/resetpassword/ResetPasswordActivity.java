/*
 * Hosts the reset-password form and renders the view state's observables into an email field, a
 * success text and a morphing submit button. Text changes, the keyboard done action and button
 * clicks go the other way, to the presenter. Subscriptions go into the CompositeDisposable handed
 * to addDisposable, and getComponent injects the view state and presenter. The screen returns the
 * reset email as an activity result and finishes when the result stream completes.
 */
package fr.melvania.presentation.user.resetpassword;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.melvania.core.swipr.BaseComponent;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.BaseToolBarActivity;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public class ResetPasswordActivity
        extends BaseToolBarActivity<ResetPasswordPresenter, ResetPasswordViewState> {

    @BindView(R.id.email_input)
    FormTextInputLayout emailInput;

    @BindView(R.id.success_text)
    TextView successText;

    @BindView(R.id.submit_button)
    MorphingButton submitButton;

    @Override
    public void initialize() {
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        enableHomeButton();
        setTitle(R.string.password_reset_title);
    }

    @Override
    public void addDisposable(@NonNull CompositeDisposable compositeDisposable) {
        super.addDisposable(compositeDisposable);
        compositeDisposable.add(viewState.mailErrorObs().subscribe(this::showEmailError));
        compositeDisposable.add(viewState.emailObs().subscribe(emailInput::setTextAndPositionCursor));
        compositeDisposable.add(viewState.submitButtonEnabledObs().subscribe(submitButton::setEnabled));
        compositeDisposable.add(viewState.submitButtonStateObs().subscribe(submitButton::applyState));
        compositeDisposable.add(viewState.interactionsEnabledObs().subscribe(this::setInteractionsEnabled));
        // An empty email becomes an empty string, which clears the message. onSubmit sends such an
        // empty value before each request.
        compositeDisposable.add(viewState.successObs()
                .map(this::formatSuccessMessage)
                .subscribe(successText::setText));
        compositeDisposable.add(viewState.resetPasswordConfirmDialogObs()
                .subscribe(this::showResetConfirmDialog));
        compositeDisposable.add(viewState.unknownErrorDialogObs().subscribe(this::showUnknownErrorDialog));
        // A result value only stores the result through setResult. Errors are ignored, and only
        // completion of the stream closes the activity.
        compositeDisposable.add(viewState.resultObs().subscribe(this::finishWithResult, e -> {}, this::finish));
    }

    @OnTextChanged(R.id.email_input_edit_text)
    void emailChanged(@NonNull CharSequence text) {
        presenter.onEmailChanged(text.toString());
    }

    @NonNull
    @Override
    public BaseComponent<ResetPasswordPresenter> getComponent() {
        // Builds a new component on each call and injects this activity before returning it. A
        // null AppComponent from the application fails with NullPointerException in the builder.
        ResetPasswordComponent component = DaggerResetPasswordComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .build();
        component.inject(this);
        return component;
    }

    @SuppressWarnings("unused")
    @OnEditorAction(R.id.email_input_edit_text)
    boolean onEmailEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the done action is handled, and returning true consumes it. If the button is
        // disabled, the field's error is refreshed instead of opening the confirm dialog.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideKeyboard(this);
            if (submitButton.isEnabled()) {
                presenter.showConfirmDialog();
            } else {
                emailInput.refreshError();
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.submit_button)
    void onSubmitButtonClicked() {
        // Opens the confirm dialog only. The reset itself is wired to the dialog's validate
        // action.
        presenter.showConfirmDialog();
    }

    // Error code 2 (email not found) is shown at once, the others are deferred.
    private void showEmailError(int errorCode) {
        // For code 0 the message is null, and that null goes through setErrorDeferred.
        String errorMessage = getEmailErrorMessage(errorCode);
        if (errorCode == 2) {
            emailInput.setErrorNow(errorMessage);
        } else {
            emailInput.setErrorDeferred(errorMessage);
        }
    }

    private void finishWithResult(String result) {
        Intent intent = new Intent();
        // The key is the presenter's static field, so the caller must read the extra with that
        // same key.
        intent.putExtra(ResetPasswordPresenter.MAIL_PARAMETER_KEY, result);
        setResult(RESULT_OK, intent);
    }

    private void showResetConfirmDialog(Unit v) {
        // presenter::onSubmit is given to the validate action, so confirming starts the reset
        // request.
        CustomDialog dialog = ResetPasswordDialogs.createConfirmDialog(presenter::onSubmit);
        dialog.setMetrics("pwd_reset._.info.popup.confirm");
        dialog.show(getFragmentManager(), "confirmResetPassword");
    }

    private void showUnknownErrorDialog(Unit v) {
        CustomDialog dialog = ResetPasswordDialogs.createUnknownErrorDialog();
        dialog.setMetrics("pwd_reset.reset.err.popup.unknown");
        dialog.show(getFragmentManager(), "unknownError");
    }

    private void setInteractionsEnabled(boolean enabled) {
        // Only the email field is toggled. The submit button's enabled state comes from
        // submitButtonEnabledObs instead.
        emailInput.setEnabled(enabled);
    }

    @Nullable
    private String getEmailErrorMessage(int errorCode) {
        switch (errorCode) {
            case 1:
                return getString(R.string.error_email_empty);
            case 2:
                return getString(R.string.error_email_unknown);
            default:
                return null;
        }
    }

    @NonNull
    private String formatSuccessMessage(@NonNull String email) {
        return email.compareTo("") == 0
                ? ""
                : getString(R.string.password_reset_confirm_message) + "\n" + email;
    }
}
