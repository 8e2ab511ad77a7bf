/*
 * Builds a LoginHomePresenter by calling its constructor with seven dependencies resolved from
 * providers: form, home, login and sign-in interactors, a FacebookLoginManager, a
 * SocialConnectInteractor and a LoginTracker. The get method passes the stored providers to the
 * static newInstance, which resolves each one and calls new. Nothing is cached here, so every get
 * produces a new presenter. The In, Out and view holder factories each take a Provider of
 * LoginHomePresenter. Whether they share one presenter depends on the provider the component hands
 * them, not on this class.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;

import fr.melvania.domain.login.LoginFormInteractor;
import fr.melvania.domain.login.LoginHomeInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.SignInInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.presentation.common.tools.FacebookLoginManager;
import fr.melvania.presentation.common.tracking.LoginTracker;

import javax.inject.Provider;

public final class LoginHomePresenter_Factory implements Factory<LoginHomePresenter> {
  /**
   * Each of the seven fields is final and set once in the constructor. The factory keeps providers
   * rather than values so resolution happens per get.
   */
  private final Provider<LoginFormInteractor> loginFormInteractorProvider;

  private final Provider<LoginHomeInteractor> loginHomeInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<SignInInteractor> signInInteractorProvider;

  /**
   * The FacebookLoginManager comes from the presentation tools package, unlike the domain
   * interactors. Any Android context it needs is supplied by its own binding.
   */
  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private final Provider<SocialConnectInteractor> socialConnectInteractorProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  public LoginHomePresenter_Factory(Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<LoginHomeInteractor> loginHomeInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    this.loginFormInteractorProvider = loginFormInteractorProvider;
    this.loginHomeInteractorProvider = loginHomeInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.socialConnectInteractorProvider = socialConnectInteractorProvider;
    this.loginTrackerProvider = loginTrackerProvider;
  }

  @Override
  public LoginHomePresenter get() {
    // Delegates to newInstance with the fields in constructor order. Reordering them here would
    // only compile if the types still lined up, and every type differs.
    return newInstance(loginFormInteractorProvider, loginHomeInteractorProvider, loginInteractorProvider, signInInteractorProvider, facebookLoginManagerProvider, socialConnectInteractorProvider, loginTrackerProvider);
  }

  /**
   * Equivalent to calling the constructor. It gives wiring code one static entry point alongside
   * newInstance.
   */
  public static LoginHomePresenter_Factory create(
      Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<LoginHomeInteractor> loginHomeInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    return new LoginHomePresenter_Factory(loginFormInteractorProvider, loginHomeInteractorProvider, loginInteractorProvider, signInInteractorProvider, facebookLoginManagerProvider, socialConnectInteractorProvider, loginTrackerProvider);
  }

  /**
   * Callable without a factory instance when the providers are already at hand. Each call resolves
   * all seven providers.
   */
  public static LoginHomePresenter newInstance(
      Provider<LoginFormInteractor> loginFormInteractorProvider,
      Provider<LoginHomeInteractor> loginHomeInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SignInInteractor> signInInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    // Providers are resolved left to right in the LoginHomePresenter constructor's parameter
    // order. If one throws, no presenter is created and the later providers are not asked.
    return new LoginHomePresenter(loginFormInteractorProvider.get(), loginHomeInteractorProvider.get(), loginInteractorProvider.get(), signInInteractorProvider.get(), facebookLoginManagerProvider.get(), socialConnectInteractorProvider.get(), loginTrackerProvider.get());
  }
}
