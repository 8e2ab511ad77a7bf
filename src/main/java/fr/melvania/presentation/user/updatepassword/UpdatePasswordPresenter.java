/*
 * Turns the three password fields into validation results and a submitted update. Keystrokes land
 * in BehaviorSubjects, from which RxJava 1 chains built in the constructor derive per-field error
 * codes and overall form validity for the view model. Submitting sends a ConfirmNewPassword action
 * with the latest current and new text to an UpdatePasswordInteractor through an RxJava 2 subject,
 * and the interactor's state, observed on the main thread, drives field enabling, button state,
 * server errors and finishing.
 */
package fr.melvania.presentation.user.updatepassword;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.identity.entity.body.UserFormMapper;
import fr.melvania.data.login.AuthAPI;
import fr.melvania.data.login.AuthRepositoryImpl;
import fr.melvania.data.profile.ProfileApi;
import fr.melvania.data.profile.ProfileRepositoryImpl;
import fr.melvania.domain.common.matcher.PassMatcher;
import fr.melvania.domain.profile.UpdatePasswordException;
import fr.melvania.domain.profile.interactor.Action;
import fr.melvania.domain.profile.interactor.ConfirmNewPassword;
import fr.melvania.domain.profile.interactor.State;
import fr.melvania.domain.profile.interactor.UpdatePasswordInteractor;
import fr.melvania.domain.profile.interactor.UpdatePasswordInteractorImpl;
import fr.melvania.domain.profile.interactor.UpdateState;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Update password presenter.
 */
public class UpdatePasswordPresenter extends Presenter<UpdatePasswordViewModel, Parcelable> {

    /**
     * BehaviorSubjects keep the latest text, which combineLatest needs and which
     * dispatchConfirmNewPassword reads back with getValue at submit time.
     */
    private BehaviorSubject<String> currentPasswordSubject = BehaviorSubject.create();
    private BehaviorSubject<String> newPasswordSubject = BehaviorSubject.create();
    private BehaviorSubject<String> confirmPasswordSubject = BehaviorSubject.create();
    /**
     * Fed only through bindFormValidity, with the new-password layout's own validity check.
     */
    private BehaviorSubject<Boolean> formValiditySubject = BehaviorSubject.create();

    private PublishSubject<Action> actionSubject = PublishSubject.create();

    private UpdatePasswordInteractor interactor;
    private Disposable stateDisposable;

    public UpdatePasswordPresenter(@NonNull UpdatePasswordViewModel viewModel) {
        super(viewModel);

        // error codes: 0 = none, 1 = no match, 2 = invalid, 3 = already used
        Observable<Boolean> currentPasswordValidity = currentPasswordSubject
                .map(PassMatcher::isValidPassword)
                .distinctUntilChanged();

        // Example: text that PassMatcher rejects yields false and code 2, accepted text yields 0;
        // distinctUntilChanged keeps repeated results from re-emitting on each keystroke.
        addSubscription(currentPasswordValidity
                .map(isValid -> isValid ? 0 : 2)
                .subscribe(viewModel::setCurrentPasswordError));

        // New-password validity is not recomputed here; it comes from the layout through
        // bindFormValidity.
        Observable<Boolean> newPasswordValidity = formValiditySubject.distinctUntilChanged();

        addSubscription(newPasswordValidity
                .map(isValid -> isValid ? 0 : 2)
                .subscribe(viewModel::setNewPasswordError));


        // Emits only after both fields have had text. Example: new "abc1" with confirm "abc" gives
        // false and code 1; typing one more "1" gives true and code 0.
        Observable<Boolean> confirmPasswordValidity =
            Observable.combineLatest(newPasswordSubject, confirmPasswordSubject, this::passwordsMatch).distinctUntilChanged();

        addSubscription(confirmPasswordValidity
                .map(isValid -> isValid ? 0 : 1)
                .subscribe(viewModel::setConfirmPasswordError));

        // combineLatest waits for all three validities, so setFormValid is not called until each
        // has emitted, and it gets true only when all three are true.
        addSubscription(Observable.combineLatest(currentPasswordValidity, newPasswordValidity, confirmPasswordValidity,
                (currentValid, newValid, confirmValid) -> currentValid && newValid && confirmValid)
                .distinctUntilChanged()
                .subscribe(viewModel::setFormValid));


        // Built from shared singletons; profile calls run on the RxJava 1 io scheduler, while the
        // interactor below gets the RxJava 2 one.
        ProfileRepositoryImpl profileRepository =
                new ProfileRepositoryImpl(
                        RetrofitConnector.getInstance().createService(ProfileApi.class),
                        Schedulers.io());

        AuthRepositoryImpl authRepository =
                new AuthRepositoryImpl(
                        RetrofitConnector.getInstance().createService(AuthAPI.class),
                        AuthCache.getInstance(),
                        new UserFormMapper());

        interactor = new UpdatePasswordInteractorImpl(actionSubject, profileRepository, authRepository, io.reactivex.schedulers.Schedulers.io());

        stateDisposable = interactor.getState()
                .map(State::getUpdateState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uState -> {

                    // Disabling the fields while loading also keeps the button disabled through
                    // the activity's combined enabling rule.
                    if (uState instanceof UpdateState.Loading) {
                        viewModel.setFieldsEnabled(false);
                        viewModel.setButtonState(MorphingButton.State.PROGRESS);
                    } else if (uState instanceof UpdateState.Success) {
                        viewModel.setFieldsEnabled(true);
                        viewModel.setButtonState(MorphingButton.State.COMPLETED);
                        viewModel.finish();
                    } else if (uState instanceof UpdateState.Error) {
                        // Server error types reuse the current-password error channel:
                        // INVALID_PASSWORD becomes code 2, a field message, and
                        // ALREADY_USED_PASSWORD becomes code 3, a dialog; other types leave that
                        // error as it was.
                        viewModel.setFieldsEnabled(true);
                        viewModel.setButtonState(MorphingButton.State.ERROR);

                        final UpdateState.Error errorState = (UpdateState.Error) uState;

                        if (errorState.getErrorType().equals(UpdatePasswordException.ErrorType.INVALID_PASSWORD)) {
                            viewModel.setCurrentPasswordError(2);
                        } else if (errorState.getErrorType().equals(UpdatePasswordException.ErrorType.ALREADY_USED_PASSWORD)) {
                            viewModel.setCurrentPasswordError(3);
                        }
                    } else {
                        viewModel.setFieldsEnabled(true);
                        viewModel.setButtonState(MorphingButton.State.IDLE);
                    }
                });
    }

    /**
     * getValue yields null for a field that has never emitted.
     */
    private void dispatchConfirmNewPassword() {
        actionSubject.onNext(new ConfirmNewPassword(currentPasswordSubject.getValue(), newPasswordSubject.getValue()));
    }

    /**
     * combineLatest calls this as passwordsMatch(new, confirm), so old holds the new password and
     * new_ the confirmation; compareTo returns 0 only for equal strings.
     */
    private boolean passwordsMatch(String old, String new_) {
        return new_.compareTo(old) == 0;
    }

    /**
     * Runs only while the state subscription is live, so a repeated onDestroy does nothing; the
     * interactor is cleared after its stream is released.
     */
    @Override
    protected void onDestroy() {
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
            interactor.clear();
        }
    }

    void onConfirmPasswordChanged(String password) {
        confirmPasswordSubject.onNext(password);
    }

    void onCurrentPasswordChanged(String password) {
        currentPasswordSubject.onNext(password);
    }

    void onNewPasswordChanged(String password) {
        newPasswordSubject.onNext(password);
    }

    /**
     * formValiditySubject subscribes as an observer, so a completion or error of validity also
     * terminates it.
     */
    public void bindFormValidity(Observable<Boolean> validity) {
        validity.subscribe(formValiditySubject);
    }

    void onSubmitClicked() {
        dispatchConfirmNewPassword();
    }

}
