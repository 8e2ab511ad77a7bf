/*
 * Holds the reset-password screen's outputs as separate RxJava PublishSubjects: package-level
 * setters push values in, and the matching ...Obs() methods hand the same subjects out as
 * Observables for the view to subscribe to. A PublishSubject keeps no value, so a subscriber sees
 * only emissions made after it subscribed, and anything set before the view subscribes is lost.
 * The result stream is the only one with an end: formCompleted() completes it, and setResult()
 * calls after that are ignored.
 */
package fr.melvania.presentation.user.resetpassword;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.ViewState;

import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public class ResetPasswordViewState implements ViewState {

    // Error codes emitted through mailErrorObs()
    static final int MAIL_ERROR_NONE = 0;
    static final int MAIL_ERROR_WRONG_FORMAT = 1;
    static final int MAIL_ERROR_NOT_FOUND = 2;

    /**
     * Each subject is created once per instance and never replaced, so Observables handed out
     * earlier keep receiving every later emission.
     */
    @NonNull
    private final PublishSubject<Integer> mailError = PublishSubject.create();
    @NonNull
    private final PublishSubject<String> email = PublishSubject.create();
    @NonNull
    private final PublishSubject<String> success = PublishSubject.create();
    @NonNull
    private final PublishSubject<Boolean> submitButtonEnabled = PublishSubject.create();
    @NonNull
    private final PublishSubject<MorphingButton.State> submitButtonState = PublishSubject.create();
    @NonNull
    private final PublishSubject<Boolean> interactionsEnabled = PublishSubject.create();
    @NonNull
    private final PublishSubject<Unit> resetPasswordConfirmDialog = PublishSubject.create();
    @NonNull
    private final PublishSubject<Unit> unknownErrorDialog = PublishSubject.create();
    @NonNull
    private final PublishSubject<String> result = PublishSubject.create();

    /**
     * Package-private, so instances come from ResetPasswordViewState_Factory or other classes in
     * this package.
     */
    ResetPasswordViewState() { // not public !
    }

    @NonNull
    Observable<String> emailObs() {
        return email;
    }

    /**
     * Terminal signal to result subscribers; call it after the last setResult(), since a completed
     * PublishSubject drops further values.
     */
    void formCompleted() {
        result.onComplete();
    }

    @NonNull
    Observable<Boolean> interactionsEnabledObs() {
        return interactionsEnabled;
    }

    @NonNull
    Observable<Unit> resetPasswordConfirmDialogObs() {
        return resetPasswordConfirmDialog;
    }

    @NonNull
    Observable<Integer> mailErrorObs() {
        return mailError;
    }

    @NonNull
    Observable<String> resultObs() {
        return result;
    }

    void setEmail(@NonNull final String singleResult) {
        email.onNext(singleResult);
    }

    /**
     * The code is passed through unchecked; the MAIL_ERROR_* constants above are the values
     * defined for it.
     */
    void setEmailError(final int errorCode) {
        mailError.onNext(errorCode);
    }

    void setInteractionsEnabled(final boolean enabled) {
        interactionsEnabled.onNext(enabled);
    }

    void setResult(@NonNull final String singleResult) {
        result.onNext(singleResult);
    }

    void setSubmitButtonEnabled(final boolean enabled) {
        submitButtonEnabled.onNext(enabled);
    }

    void setSubmitButtonState(@NonNull final MorphingButton.State state) {
        submitButtonState.onNext(state);
    }

    public void setSuccess(@NonNull final String message) {
        success.onNext(message);
    }

    /**
     * Unit.INSTANCE serves as a payload-free event, so each call triggers the subscribers exactly
     * once.
     */
    void showResetPasswordConfirmDialog() {
        resetPasswordConfirmDialog.onNext(Unit.INSTANCE);
    }

    void showUnknownErrorDialog() {
        unknownErrorDialog.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Boolean> submitButtonEnabledObs() {
        return submitButtonEnabled;
    }

    @NonNull
    Observable<MorphingButton.State> submitButtonStateObs() {
        return submitButtonState;
    }

    @NonNull
    Observable<String> successObs() {
        return success;
    }

    @NonNull
    Observable<Unit> unknownErrorDialogObs() {
        return unknownErrorDialog;
    }

}
