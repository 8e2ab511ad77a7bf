/*
 * Drives the reset-password form. Email text from the activity is pushed into a BehaviorSubject,
 * validated, and turned into the submit button state and an error code on the view state.
 * Submitting disables input and runs the interactor with the latest email. On success it shows the
 * email, sets it as the result and completes the form two seconds later. On failure it re-enables
 * input and shows either an inline email error or a dialog.
 */
package fr.melvania.presentation.user.resetpassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.core.swipr.Presenter;

import fr.melvania.domain.common.exception.ApiResponseException;
import fr.melvania.domain.common.exception.ResponseErrorType;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor;
import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.Completable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class ResetPasswordPresenter extends Presenter<ResetPasswordViewState, Parcelable> {

    @NonNull
    public static String MAIL_PARAMETER_KEY = "MAIL_PARAMETER_KEY";

    @NonNull
    private final ResetPasswordWithEmailInteractor interactor;
    @NonNull
    private final BehaviorSubject<String> emailSubject = BehaviorSubject.create();

    ResetPasswordPresenter(@NonNull ResetPasswordViewState viewState,
                           @NonNull ResetPasswordWithEmailInteractor interactor,
                           @NonNull EmailMatcher emailMatcher) {
        super(viewState);
        this.interactor = interactor;

        addDisposable(emailSubject
                .map(emailMatcher::isValid)
                .distinctUntilChanged()
                .doOnNext(viewState::setSubmitButtonEnabled)
                .map(valid -> emailErrorCode(valid))
                .subscribe(viewState::setEmailError));
    }

    @Override
    protected void onArguments(@Nullable Bundle args) {
        super.onArguments(args);
        // Resets the form on every argument delivery. A provided email is sent to the view state
        // but not pushed into emailSubject here.
        viewState.setSubmitButtonEnabled(false);
        viewState.setSubmitButtonState(MorphingButton.State.IDLE);
        viewState.setInteractionsEnabled(true);
        if (args != null) {
            if (args.containsKey(MAIL_PARAMETER_KEY)) {
                viewState.setEmail(args.getString(MAIL_PARAMETER_KEY, ""));
            }
        }
    }

    void onSubmit() {
        viewState.setInteractionsEnabled(false);
        viewState.setSubmitButtonState(MorphingButton.State.PROGRESS);
        viewState.setSuccess("");
        // Reads the subject's latest value, so the request uses the last text seen by
        // onEmailChanged.
        interactor.setEmail(emailSubject.getValue());
        executeWithError(interactor, this::onError, this::onSuccess);
    }

    void onEmailChanged(@NonNull String email) {
        emailSubject.onNext(email);
    }

    private void onSuccess() {
        viewState.setSubmitButtonState(MorphingButton.State.COMPLETED);
        viewState.setSuccess(emailSubject.getValue());
        viewState.setResult(emailSubject.getValue());
        resetFormAfterDelay();
    }

    private void onError(Throwable error) {
        viewState.setInteractionsEnabled(true);
        viewState.setSubmitButtonState(MorphingButton.State.ERROR);
        // Only an API error of type EMAIL_NOT_FOUND maps to the inline code. Every other throwable
        // opens the unknown-error dialog.
        if (error instanceof ApiResponseException
                && ((ApiResponseException) error).getType().equals(ResponseErrorType.EMAIL_NOT_FOUND)) {
            // 2: email not found
            viewState.setEmailError(2);
        } else {
            viewState.showUnknownErrorDialog();
        }
    }

    void showConfirmDialog() {
        viewState.showResetPasswordConfirmDialog();
    }

    private void resetFormAfterDelay() {
        // delay without a scheduler runs on RxJava's computation scheduler. The subscription is
        // registered through addDisposable, like the validation stream.
        addDisposable(Completable.complete()
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribe(viewState::formCompleted));
    }

    // 1: invalid email, 0: no error
    private int emailErrorCode(boolean valid) {
        return !valid ? 1 : 0;
    }

}
