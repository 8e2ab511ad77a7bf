/*
 * Shows the launch screen and acts as the view for SplashScreenPresenter: lifecycle callbacks feed
 * the presenter, and the presenter answers through view-state streams that this activity turns
 * into loader visibility, dialogs, a location permission request and navigation. onCreate and
 * onNewIntent pass each intent's data URI on, onStart starts the launch flow through
 * checkSunsetMigration, and permission results go back to onPermissionResult. onPause and onResume
 * publish to resumedSubject so the connection error dialog only changes while the screen is
 * resumed. The logo fade-out calls back into the presenter when its animation ends, which leads on
 * to the login screen.
 */
package fr.melvania.presentation.user.splash;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvania.core.swipr.BaseActivity;
import com.melvania.core.swipr.BaseComponent;
import com.torvelix.pratik.context.Contexts;

import fr.melvania.App;
import fr.melvania.AppInjector;
import fr.melvania.R;
import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.presentation.common.animation.CustomAnimationListener;
import fr.melvania.presentation.common.animation.PolyRangeAnimator;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.helper.PermissionsHelperKt;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.CustomLoader;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.user.login.LoginActivity;
import fr.melvania.presentation.user.signup.SignUpActivity;
import fr.melvania.presentation.user.sunset.SunsetActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class SplashScreenActivity extends BaseActivity<SplashScreenPresenter, SplashScreenViewState> {
    @Inject
    AppInjector appInjector;

    /**
     * These three views are bound by ButterKnife.bind in initialize(), so they stay null until
     * that has run.
     */
    @BindView(R.id.logo_container)
    ConstraintLayout logoContainer;

    @BindView(R.id.loader)
    CustomLoader loader;

    @BindView(R.id.app_version)
    TextView appVersion;

    /**
     * This subject will emit new value on onResume()/onPause().
     */
    PublishSubject<Boolean> resumedSubject = PublishSubject.create();

    public static boolean firstLaunch;

    public SplashScreenActivity() {
        firstLaunch = true;
        // Turns on AppCompat's process-wide flag for loading vector drawables from resources;
        // doing it in the constructor sets it before onCreate inflates the layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Each call builds a new component on top of the application component and injects this
     * activity, so appInjector is set as a side effect before the component is returned.
     */
    @Override
    public BaseComponent<SplashScreenPresenter> getComponent() {
        final SplashScreenComponent component = DaggerSplashScreenComponent.builder()
                .setAppComponent(((App) this.getApplication()).getAppComponent())
                .build();
        component.inject(this);
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that the window and views created
        // from then on use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // The launch intent's data is null when the screen is opened without a link; the presenter
        // forwards it either way.
        this.presenter.handleAdjustUri(getIntent().getData());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity is reported too; setIntent is not called, so
        // getIntent() still returns the original launch intent.
        this.presenter.handleAdjustUri(intent.getData());
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumedSubject.onNext(false);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permissions array is dropped; the presenter only looks at the request code and the
        // first grant result.
        this.presenter.onPermissionResult(requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedSubject.onNext(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the system Settings screen, so the whole
        // launch flow restarts each time.
        this.presenter.checkSunsetMigration();
    }

    @Override
    public void initialize() {
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);
        this.loader.setDuration(300);
        this.appVersion.setText(Utils.getVersionString(this));
    }

    @Override
    public void addDisposable(@NonNull final CompositeDisposable disposable) {
        // Every subscription goes into the given composite, so disposing it detaches the activity
        // from all view-state streams at once.
        super.addDisposable(disposable);

        disposable.add(this.viewState.showLoaderObs()
                .map(isVisible -> isVisible ? View.VISIBLE : View.GONE)
                .subscribe(loader::setVisibility));

        disposable.add(this.viewState.locationPermissionDialogObs().subscribe(this::requestLocationPermission));
        disposable.add(this.viewState.navigateToPlayStoreObs().subscribe(this::navigateToPlayStore));
        disposable.add(this.viewState.navigateToHomeObs().subscribe(this::navigateToHome));
        disposable.add(this.viewState.navigateToPromoCodeObs().subscribe(this::navigateToPromoCode));
        disposable.add(this.viewState.fadeOutObs().subscribe(this::fadeOutLogo));
        disposable.add(this.viewState.navigateToLoginObs().subscribe(this::navigateToLogin));
        disposable.add(this.viewState.navigateToSignUpObs().subscribe(this::navigateToSignUp));
        disposable.add(this.viewState.showUpdatedRequiredDialogObs().subscribe(this::showUpdateRequiredDialog));
        disposable.add(this.viewState.showNewVersionAvailableDialogObs().subscribe(this::showNewVersionAvailableDialog));
        disposable.add(this.viewState.showServerErrorDialogObs().subscribe(this::showServerErrorDialog));
        // combineLatest emits only after both sources have emitted, and the filter drops pairs
        // whose resumed flag is false. Example: showConnectionErrorDialog(true) arrives while
        // paused, giving (false, true), which is dropped; on the next onResume the pair becomes
        // (true, true) and the dialog is shown. Each resume re-emits the latest flag, which
        // updateConnectionErrorDialog absorbs by checking for an existing dialog.
        disposable.add(Observable.combineLatest(this.resumedSubject, this.viewState.showConnectionErrorDialogObs(), Tuple.Companion::pair)
                .filter(Tuple::getFirst)
                .map(Tuple::getSecond)
                .subscribe(this::updateConnectionErrorDialog));
        disposable.add(this.viewState.navigateToSettingsObs().subscribe(this::navigateToSettings));
        disposable.add(this.viewState.navigateToSunsetObs().subscribe(this::navigateToSunset));
    }

    public void updateConnectionErrorDialog(boolean show) {
        Fragment prev = getFragmentManager().findFragmentByTag("showDialogConnectionErrorAppCheck");

        if (show) {
            // Only one connection dialog is created; a repeated true while one is already attached
            // does nothing, and a false with none attached is a no-op.
            if (prev == null) {
                // Retry restarts the version check through the presenter; the settings action
                // hides the dialog and opens the system settings.
                CustomDialog dialog = SplashScreenDialogs.createConnectionErrorDialog(presenter::onRetryConnection, presenter::onConnectionSettings);

                dialog.setMetrics("launch._.err.popup.network");
                dialog.show(getFragmentManager(), "showDialogConnectionErrorAppCheck");
            }
        } else {
            if (prev != null) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(prev);
                ft.commit();
            }
        }
    }

    /**
     * Dismiss continues the launch through onNewVersionDismissed and accept opens the Play Store;
     * no lookup by tag happens first, so each emission shows another dialog.
     */
    public void showNewVersionAvailableDialog(Unit nothing) {
        CustomDialog dialog = SplashScreenDialogs.createNewVersionDialog(presenter::onNewVersionDismissed, presenter::navigateToPlayStore);
        dialog.setMetrics("launch.version.info.popup.available");
        dialog.show(getFragmentManager(), "showPopupNewVersionAvailable");
    }

    public void showServerErrorDialog(Unit nothing) {
        CustomDialog dialog = DialogsHelper.createInfoDialog(presenter::onServerRetry);
        dialog.setMetrics("launch._.err.popup.server");
        dialog.show(getFragmentManager(), "showPopupNewVersionAvailable");
    }

    public void showUpdateRequiredDialog(Unit nothing) {
        // Its single action opens the Play Store; the dialog offers no route back into the launch
        // flow.
        CustomDialog dialog = SplashScreenDialogs.createUpdateRequiredDialog(presenter::navigateToPlayStore);
        dialog.setMetrics("launch.version.err.popup.required");
        dialog.show(getFragmentManager(), "showPopupUpdatedRequired");
    }

    private void requestLocationPermission(Unit nothing) {
        // Request code 100 must match the case in the presenter's onPermissionResult, otherwise
        // the result is ignored.
        PermissionsHelperKt.requestPermission(this, 100, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void fadeOutLogo(Unit nothing) {
        final float startingMarginBottom = 0f;
        // The logo moves by one large, two medium and two mini spacings in pixels; with, for
        // example, 32, 16 and 8 px that is 32 + 16 + 16 + 8 + 8 = 80 px.
        final float endingMarginBottom =
                getResources().getDimensionPixelSize(R.dimen.layout_spacing_large)
                        + getResources().getDimensionPixelSize(R.dimen.layout_spacing_medium)
                        + getResources().getDimensionPixelSize(R.dimen.layout_spacing_medium)
                        + getResources().getDimensionPixelSize(R.dimen.layout_spacing_mini)
                        + getResources().getDimensionPixelSize(R.dimen.layout_spacing_mini);

        final PolyRangeAnimator.Builder builder = new PolyRangeAnimator.Builder();
        builder.relativeMarginBottom(0f, 1f, startingMarginBottom, endingMarginBottom, null, logoContainer);
        builder.duration(330);
        builder.listener(new CustomAnimationListener() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Navigation waits for the fade to finish: the presenter answers with
                // navigateToLogin(false).
                presenter.navigateToLoginScreen();
            }
        });
        builder.build().start();
    }

    public void navigateToHome(Unit nothing) {
        appInjector.getUserComponent().getUserCoordinator().showHome(this, true, false);
    }

    public void navigateToLogin(final Boolean enableMigration) {
        // enableMigration is true when sign-up is disabled and false after the logo fade-out; it
        // travels as a serializable extra under MIGRATION_EXTRA_KEY.
        new Navigator.NavigatorBuilder(this)
                .addScreen(LoginActivity.class)
                .withSerializableExtra("MIGRATION_EXTRA_KEY", enableMigration)
                .withClearTaskMode(2)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withDefaultTransition()
                .build().navigate();
    }

    public void navigateToPlayStore(Unit nothing) {
        Contexts.openPlayStore(this);
    }

    public void navigateToPromoCode(Unit nothing) {
        appInjector.getUserComponent().getUserCoordinator().showPromoCodeHistory(this);
    }

    public void navigateToSettings(Unit nothing) {
        // Opens the top-level system settings; when the user comes back, onStart runs the launch
        // flow again.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public void navigateToSignUp(Unit nothing) {
        // Puts the login screen before the sign-up screen, with the same clear-task mode and
        // CLEAR_TOP as the login route but no migration extra and no default transition.
        new Navigator.NavigatorBuilder(this)
                .addScreen(LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addScreen(SignUpActivity.class)
                .withClearTaskMode(2)
                .build().navigate();
    }

    public void navigateToSunset(Unit ignored) {
        new Navigator.NavigatorBuilder(this)
                .addScreen(SunsetActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withClearTaskMode(2)
                .build()
                .navigate();
    }
}
