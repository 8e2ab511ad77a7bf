/*
 * Runs the launch sequence and reports every outcome through the view state. checkSunsetMigration,
 * called from the activity's onStart, saves the config and either routes to the sunset screen or
 * reads the location permission; with permission, or after a permission answer of either kind, the
 * app version is checked. With no pending update, checkSession uses a stored token for auto-login
 * and then the home or promo-code screen; no token, or an auto-login failure that is neither
 * server nor network, leads to the sign-up check and then sign-up, the logo fade-out or login.
 * deepLinkData, set in onIntent, decides the promo-code branches.
 */
package fr.melvania.presentation.user.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.AdjustInstance;
import com.melvania.core.swipr.Presenter;
import com.melvania.fluxdelux.Flux;

import fr.melvania.data.common.exception.api.ApiServerExceptionLegacy;
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.common.utils.DeepLinkHelper;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink.interactor.SaveDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.location.interactor.LocationInteractorKt;
import fr.melvania.domain.core.version.interactor.CheckAppVersionInteractor;
import fr.melvania.domain.core.version.model.AppVersion;
import fr.melvania.domain.identity.interactor.AutoLoginInteractor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.feature.migration_freenow.login.domain.SignUpEnabledInteractor;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.AppLoadingTracker;
import fr.melvania.presentation.common.utils.DeepLinkingUtils;

import io.reactivex.Scheduler;

import kotlin.Unit;

public class SplashScreenPresenter extends Presenter<SplashScreenViewState, Parcelable> {

    @NonNull
    private final AuthCache authCache;
    @NonNull
    private final LocationManager locationManager;
    @NonNull
    private final LocationInteractor locationInteractor;
    @NonNull
    private final DeepLinkingUtils deepLinkingUtils;
    @NonNull
    private final CheckAppVersionInteractor checkAppVersionInteractor;
    @NonNull
    private final SignUpEnabledInteractor signUpEnabledInteractor;
    @NonNull
    private final AutoLoginInteractor autoLoginInteractor;
    @NonNull
    private final SaveDeepLinkingDataInteractor saveDeepLinkingDataInteractor;
    @NonNull
    private final AppLoadingTracker appLoadingTracker;
    @NonNull
    private final ExternalToolManager externalToolManager;
    @NonNull
    private final AdjustInstance adjustInstance;
    @NonNull
    private final Scheduler scheduler;
    @NonNull
    private final ConfigManager configManager;

    /**
     * Null until onIntent parses an intent; read by navigateToHomeOrPromo and
     * navigateToSignUpOrFadeOut to choose the promo-code routes.
     */
    @Nullable
    private DeepLinkData deepLinkData;

    SplashScreenPresenter(
            @NonNull final SplashScreenViewState viewState,
            @NonNull final AuthCache authCache,
            @NonNull final LocationManager locationManager,
            @NonNull final LocationInteractor locationInteractor,
            @NonNull final DeepLinkingUtils deepLinkingUtils,
            @NonNull final CheckAppVersionInteractor checkAppVersionInteractor,
            @NonNull final SignUpEnabledInteractor signUpEnabledInteractor,
            @NonNull final AutoLoginInteractor autoLoginInteractor,
            @NonNull final SaveDeepLinkingDataInteractor saveDeepLinkingDataInteractor,
            @NonNull final AppLoadingTracker appLoadingTracker,
            @NonNull final ExternalToolManager externalToolManager,
            @NonNull final AdjustInstance adjustInstance,
            @NonNull final Scheduler scheduler,
            @NonNull final ConfigManager configManager
    ) {
        super(viewState);
        this.authCache = authCache;
        this.locationManager = locationManager;
        this.locationInteractor = locationInteractor;
        this.deepLinkingUtils = deepLinkingUtils;
        this.checkAppVersionInteractor = checkAppVersionInteractor;
        this.signUpEnabledInteractor = signUpEnabledInteractor;
        this.autoLoginInteractor = autoLoginInteractor;
        this.saveDeepLinkingDataInteractor = saveDeepLinkingDataInteractor;
        this.appLoadingTracker = appLoadingTracker;
        this.externalToolManager = externalToolManager;
        this.adjustInstance = adjustInstance;
        this.scheduler = scheduler;
        this.configManager = configManager;

        // Loading start is marked as soon as the presenter exists, before any trackSessionStart or
        // trackSessionLoaded call later in the flow.
        appLoadingTracker.markLoadingStart();
    }

    private void handleLocationPermission(final int result) {
        // Only PERMISSION_GRANTED (0) counts as granted; onPermissionResult passes 1 for a denial,
        // and any non-zero value would be read the same way.
        final boolean permission = result == PackageManager.PERMISSION_GRANTED;
        this.locationManager.setEnabled(permission);
        this.locationInteractor.refreshPermission();
    }

    private void checkSignUpEnabled() {
        // A failure to read the flag falls back to TRUE, so errors lead to the sign-up or fade-out
        // path; results are handled on the injected scheduler.
        this.addDisposable(this.signUpEnabledInteractor.isSignUpEnabled()
                .onErrorReturnItem(Boolean.TRUE)
                .observeOn(this.scheduler)
                .subscribe(isSignUpEnabled -> {
                    if (isSignUpEnabled) {
                        this.navigateToSignUpOrFadeOut();
                    } else {
                        this.viewState.navigateToLogin(true);
                    }
                })
        );
    }

    private void navigateToHomeOrPromo() {
        // true marks a restored session; the logged-out path reports false.
        this.appLoadingTracker.trackSessionLoaded(true);
        if (DeepLinkHelper.hasAction(this.deepLinkData, DeepLinkAction.PROMO_CODE)) {
            this.viewState.navigateToPromoCode();
        } else {
            this.viewState.navigateToHome();
        }
    }

    private void checkLocation() {
        this.addDisposable(this.locationInteractor.observePermission()
                .firstElement()
                .map(LocationInteractorKt::getHasPermission)
                .subscribe(this::onLocationResult));
    }

    private void checkSession() {
        // A stored token leads to auto-login; an empty token goes straight to the sign-up check.
        if (!StringUtils.isEmpty(this.authCache.getCredentials().getToken())) {
            this.autoLogin();
        } else {
            this.checkSignUpEnabled();
        }
    }

    private void checkAppVersion() {
        // The loader shown here is hidden again by the version dialogs, both auto-login results
        // and navigateToSignUpOrFadeOut.
        this.viewState.showLoader(true);
        this.executeWithSuccess(
                this.checkAppVersionInteractor,
                this::handleAppVersion,
                this::onAppVersionError
        );
    }

    private void autoLogin() {
        this.executeWithSuccess(this.autoLoginInteractor, this::onAutoLoginSuccess, this::onAutoLoginError);
    }

    private void navigateToSignUpOrFadeOut() {
        this.appLoadingTracker.trackSessionLoaded(false);
        this.viewState.showLoader(false);

        // A promo-code deep link sends a logged-out user straight to sign-up; otherwise the logo
        // fades out and login follows when the animation ends.
        if (DeepLinkHelper.hasAction(this.deepLinkData, DeepLinkAction.PROMO_CODE)) {
            this.viewState.navigateToSignUp();
        } else {
            this.viewState.fadeOutBeforeLogin();
        }
    }

    private void handleAppVersion(@NonNull final AppVersion appVersion) {
        // A required version wins over an available one: with both set, only the update-required
        // dialog appears. Neither dialog branch runs checkSession; the new-version dialog resumes
        // it through onNewVersionDismissed.
        if (appVersion.getVersionRequired() != null) {
            // version required scenario.
            this.viewState.showUpdatedRequiredDialog();
            this.appLoadingTracker.trackSessionStart();
            this.viewState.showLoader(false);
        } else if (appVersion.getVersionAvailable() != null) {
            // new version scenario.
            this.viewState.showNewVersionAvailableDialog();
            this.appLoadingTracker.trackSessionStart();
            this.viewState.showLoader(false);
        } else {
            this.checkSession();
        }
    }

    /**
     * A failed version check does not block the launch; it continues as if no update were pending.
     */
    private void onAppVersionError(Throwable throwable) {
        this.checkSession();
    }

    private void onAutoLoginSuccess(Rider rider) {
        this.externalToolManager.setUser(rider);
        this.viewState.showLoader(false);
        this.navigateToHomeOrPromo();
    }

    private void onAutoLoginError(Throwable throwable) {
        this.viewState.showLoader(false);
        // Server errors offer a retry that re-runs the version check, network errors show the
        // connection dialog, and any other error is logged and handled like a logged-out user.
        if (throwable instanceof ApiServerExceptionLegacy) {
            // server error scenario.
            this.viewState.showServerErrorDialog();
        } else if (throwable instanceof NetworkExceptionLegacy) {
            // no connection error scenario.
            this.appLoadingTracker.trackSessionStart();
            this.viewState.showConnectionErrorDialog(true);
        } else {
            Flux.errorFormatted(throwable, "AutoLogin failed, user need to login again");
            this.checkSignUpEnabled();
        }
    }

    void navigateToPlayStore() {
        this.viewState.navigateToPlayStore();
    }

    /**
     * Granted records the permission and moves on to the version check; otherwise the activity
     * requests it and the flow resumes in onPermissionResult.
     */
    Unit onLocationResult(final boolean result) {
        if (result) {
            this.handleLocationPermission(PackageManager.PERMISSION_GRANTED);
            this.checkAppVersion();
        } else {
            this.viewState.showLocationPermissionDialog();
        }
        return Unit.INSTANCE;
    }

    void checkSunsetMigration() {
        // A completed save maps to true and any error to false, so the sunset screen appears only
        // when saving succeeds and ENABLE_SUNSET_MIGRATION is true; otherwise the normal launch
        // starts with the location check.
        this.addDisposable(this.configManager.save()
                .toSingle(() -> true)
                .onErrorReturnItem(false)
                .subscribe(success -> {
                    if (success && this.configManager.getBoolean("ENABLE_SUNSET_MIGRATION")) {
                        this.viewState.navigateToSunset();
                    } else {
                        this.checkLocation();
                    }
                })
        );
    }

    void onPermissionResult(final int requestCode, @NonNull final int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults, as with a cancelled request, counts as denied; either way
                // the version check follows, so a denial does not stop the launch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.handleLocationPermission(PackageManager.PERMISSION_GRANTED);
                } else {
                    this.handleLocationPermission(1);
                }

                this.checkAppVersion();
                break;
            default:
                break;
        }
    }

    void handleAdjustUri(Uri uri) {
        // Forwards the intent's data URI, which is null when the intent carries none, to the
        // Adjust instance.
        this.adjustInstance.appWillOpenUrl(uri);
    }

    void onRetryConnection() {
        // Restarts at the version check and hides the connection dialog; the activity applies the
        // hide only while resumed.
        this.checkAppVersion();
        this.viewState.showConnectionErrorDialog(false);
    }

    void onServerRetry() {
        this.checkAppVersion();
    }

    void onConnectionSettings() {
        // The dialog is hidden before leaving, and the activity's onStart re-runs the launch flow
        // when the user returns.
        this.viewState.showConnectionErrorDialog(false);
        this.viewState.navigateToSettings();
    }

    void onNewVersionDismissed() {
        this.checkSession();
    }

    @Override
    protected void onIntent(@NonNull final Intent intent) {
        // The parsed data is kept for the promo-code branches and also handed to the save
        // interactor, which needs it through setData before execute runs.
        this.deepLinkData = this.deepLinkingUtils.parse(intent);
        this.saveDeepLinkingDataInteractor.setData(this.deepLinkData);
        this.execute(this.saveDeepLinkingDataInteractor);
    }

    @Override
    protected void onArguments(@Nullable Bundle args) {
        super.onArguments(args);
        this.viewState.showLoader(false);
    }

    void navigateToLoginScreen() {
        // Reached at the end of the logo fade-out; false leaves the migration flag off, unlike the
        // sign-up-disabled route.
        this.viewState.navigateToLogin(false);
    }
}
