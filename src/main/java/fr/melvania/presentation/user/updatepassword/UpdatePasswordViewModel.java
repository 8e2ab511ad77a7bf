/*
 * Keeps form state in RxJava 1 BehaviorSubjects. Each package-private setter pushes a value with
 * onNext, and each getter returns the same subject typed as Observable, so a subscriber first
 * receives the latest value and then every later one. The error subjects carry an int id per
 * emission. Completion of finished is the only signal that the flow is done.
 */
package fr.melvania.presentation.user.updatepassword;

import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.ViewModel;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class UpdatePasswordViewModel extends ViewModel {

    private BehaviorSubject<Integer> currentPasswordError = BehaviorSubject.create();
    private BehaviorSubject<Integer> newPasswordError = BehaviorSubject.create();
    private BehaviorSubject<Integer> confirmPasswordError = BehaviorSubject.create();
    /**
     * Form validity, button state and fields enabled start seeded (false, IDLE, true), so a view
     * subscribing before any setter still gets a value. The three error subjects have no seed and
     * emit nothing until a setter runs.
     */
    private BehaviorSubject<Boolean> formValid = BehaviorSubject.create(false);
    private BehaviorSubject<MorphingButton.State> buttonState = BehaviorSubject.create(MorphingButton.State.IDLE);
    private BehaviorSubject<Boolean> fieldsEnabled = BehaviorSubject.create(true);
    /**
     * Carries no values. finish() completes it, and a subscriber that arrives after that still
     * receives onCompleted, because a completed BehaviorSubject replays its terminal event.
     */
    private BehaviorSubject<Void> finished = BehaviorSubject.create();

    Observable<Integer> getConfirmPasswordError() {
        return confirmPasswordError;
    }

    Observable<Integer> getCurrentPasswordError() {
        return currentPasswordError;
    }

    /**
     * Calls after the first have no effect, since the subject is already terminated.
     */
    void finish() {
        finished.onCompleted();
    }

    Observable<Void> getFinished() {
        return finished;
    }

    Observable<Boolean> getFieldsEnabled() {
        return fieldsEnabled;
    }

    void setConfirmPasswordError(int id) {
        confirmPasswordError.onNext(id);
    }

    void setCurrentPasswordError(int id) {
        currentPasswordError.onNext(id);
    }

    void setFieldsEnabled(boolean enabled) {
        fieldsEnabled.onNext(enabled);
    }

    void setNewPasswordError(int id) {
        newPasswordError.onNext(id);
    }

    void setFormValid(boolean formValid) {
        this.formValid.onNext(formValid);
    }

    void setButtonState(MorphingButton.State state) {
        buttonState.onNext(state);
    }

    Observable<Boolean> getFormValid() {
        return formValid;
    }

    Observable<MorphingButton.State> getButtonState() {
        return buttonState;
    }
}
