/*
 * Carries one-way events from splash logic to the splash view: each event has its own
 * PublishSubject, a package-private trigger method that pushes a value into it, and an ...Obs
 * accessor that hands the same subject out typed as an Observable. A PublishSubject keeps no
 * history, so a view sees only events emitted after it subscribes, and it must subscribe before
 * the logic starts firing. Most events carry Unit as a valueless signal; showLoader,
 * navigateToLogin and connectionErrorDialog carry a Boolean.
 */
package fr.melvania.presentation.user.splash;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.ViewState;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public class SplashScreenViewState implements ViewState {

    /**
     * Emits the show flag passed to showLoader, so one stream drives both showing and hiding the
     * loader.
     */
    @NonNull
    private final PublishSubject<Boolean> showLoader = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> locationPermissionDialog = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToPlayStore = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToSettings = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToSignUp = PublishSubject.create();

    /**
     * Emits the shouldStartHome flag given to navigateToLogin rather than Unit, so the subscriber
     * gets the flag along with the event.
     */
    @NonNull
    private final PublishSubject<Boolean> navigateToLogin = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToHome = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToPromoCode = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> navigateToSunset = PublishSubject.create();

    @NonNull
    private final PublishSubject<Boolean> connectionErrorDialog = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> updatedRequiredDialog = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> newVersionAvailableDialog = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> fadeOut = PublishSubject.create();

    @NonNull
    private final PublishSubject<Unit> serverErrorDialog = PublishSubject.create();

    /**
     * Package-private, so instances come from code in this package such as
     * SplashScreenViewState_Factory.
     */
    SplashScreenViewState() {}

    /**
     * Returns the subject typed as an Observable, so callers of the accessors get only the
     * subscribing side in the type.
     */
    @NonNull
    Observable<Unit> fadeOutObs() {
        return fadeOut;
    }

    /**
     * The only method that feeds fadeOut; subscribers of fadeOutObs see it.
     */
    void fadeOutBeforeLogin() {
        this.fadeOut.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> locationPermissionDialogObs() {
        return locationPermissionDialog;
    }

    void navigateToHome() {
        this.navigateToHome.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToHomeObs() {
        return navigateToHome;
    }

    /**
     * RxJava 2 does not allow null values in a stream, so shouldStartHome must be non-null despite
     * the boxed Boolean parameter.
     */
    void navigateToLogin(final Boolean shouldStartHome) {
        this.navigateToLogin.onNext(shouldStartHome);
    }

    @NonNull
    Observable<Boolean> navigateToLoginObs() {
        return navigateToLogin;
    }

    void navigateToPlayStore() {
        this.navigateToPlayStore.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToPlayStoreObs() {
        return navigateToPlayStore;
    }

    void navigateToPromoCode() {
        this.navigateToPromoCode.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToPromoCodeObs() {
        return navigateToPromoCode;
    }

    void navigateToSettings() {
        this.navigateToSettings.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToSettingsObs() {
        return navigateToSettings;
    }

    void navigateToSignUp() {
        this.navigateToSignUp.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToSignUpObs() {
        return navigateToSignUp;
    }

    void navigateToSunset() {
        this.navigateToSunset.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> navigateToSunsetObs() {
        return navigateToSunset;
    }

    /**
     * Passing false emits false on the same stream, so a subscriber can dismiss the dialog as well
     * as show it.
     */
    void showConnectionErrorDialog(final boolean show) {
        this.connectionErrorDialog.onNext(show);
    }

    @NonNull
    Observable<Boolean> showConnectionErrorDialogObs() {
        return connectionErrorDialog;
    }

    void showLoader(final boolean show) {
        this.showLoader.onNext(show);
    }

    @NonNull
    Observable<Boolean> showLoaderObs() {
        return showLoader;
    }

    void showLocationPermissionDialog() {
        this.locationPermissionDialog.onNext(Unit.INSTANCE);
    }

    void showNewVersionAvailableDialog() {
        this.newVersionAvailableDialog.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> showNewVersionAvailableDialogObs() {
        return newVersionAvailableDialog;
    }

    void showServerErrorDialog() {
        this.serverErrorDialog.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> showServerErrorDialogObs() {
        return serverErrorDialog;
    }

    void showUpdatedRequiredDialog() {
        this.updatedRequiredDialog.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Unit> showUpdatedRequiredDialogObs() {
        return updatedRequiredDialog;
    }
}
