/*
 * Creates SignInPresenter objects by resolving seven providers and passing their values straight
 * to the SignInPresenter constructor. The providers supply the login, login-form, sign-in and
 * social-connect interactors, the FacebookLoginManager, the LoginTracker and a Boolean named
 * migration. They are stored at construction and queried afresh on every get(). No module is
 * involved, and this class returns a new presenter on each call, so any sharing of one presenter
 * depends on how the factory is used, not on this code.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;

import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.SignInInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.LoginTracker;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LoginFormInteractor> loginFormInteractorProvider;

  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private final Provider<SocialConnectInteractor> socialConnectInteractorProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  /**
   * Supplies the Boolean passed as the presenter's last constructor argument. It is read once per
   * presenter, so each presenter keeps the value it received when it was built.
   */
  private final Provider<Boolean> migrationProvider;

  public SignInPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider, Provider<Boolean> migrationProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginFormInteractorProvider = loginFormInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.socialConnectInteractorProvider = socialConnectInteractorProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.migrationProvider = migrationProvider;
  }

  /**
   * Equivalent to the constructor; callers must pass the seven providers in this exact order.
   */
  public static SignInPresenter_Factory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider, Provider<Boolean> migrationProvider) {
    return new SignInPresenter_Factory(loginInteractorProvider, loginFormInteractorProvider, signInInteractorProvider, facebookLoginManagerProvider, socialConnectInteractorProvider, loginTrackerProvider, migrationProvider);
  }

  /**
   * Arguments are resolved left to right, from the login interactor to the migration flag, before
   * the constructor runs, so a failing provider prevents the presenter from being created. No null
   * check is applied to the resolved values here.
   */
  public static SignInPresenter provideInstance(Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider, Provider<Boolean> migrationProvider) {
    return new SignInPresenter(loginInteractorProvider.get(), loginFormInteractorProvider.get(), signInInteractorProvider.get(), facebookLoginManagerProvider.get(), socialConnectInteractorProvider.get(), loginTrackerProvider.get(), migrationProvider.get());
  }

  @Override
  public SignInPresenter get() {
    // Delegates to the static provideInstance with the stored providers, so both paths build
    // presenters identically.
    return provideInstance(loginInteractorProvider, loginFormInteractorProvider, signInInteractorProvider, facebookLoginManagerProvider, socialConnectInteractorProvider, loginTrackerProvider, migrationProvider);
  }
}
