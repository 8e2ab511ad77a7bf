/*
 * Supplies a FacebookInteractor by calling LoginComponent.Module.provideFacebookInteractor. The
 * module receives a LoginInteractor, a LoginErrorInteractor, a SocialConnectInteractor and a
 * FacebookLoginManager. get() hands the module and the four stored providers to provideInstance,
 * which reads each provider once and calls proxyProvideFacebookInteractor. That method invokes the
 * module and throws NullPointerException with the shown message when the module returns null. The
 * factory keeps no result, so every get() reads the providers and runs the module method again.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.LoginInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;
import fr.melvania.presentation.common.tools.FacebookLoginManager;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory implements Factory<FacebookInteractor> {
  private final LoginComponent.Module module;

  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * LoginComponent.Module also has provideLoginErrorInteractor, which builds this type from a
   * LoginInteractor of its own.
   */
  private final Provider<LoginErrorInteractor> loginErrorInteractorProvider;

  private final Provider<SocialConnectInteractor> socialConnectInteractorProvider;

  /**
   * The same FacebookLoginManager type is also an input to
   * UserComponent.Module.createUserInteractor.
   */
  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  /**
   * Stores references only; nothing is created until get() or provideInstance is called.
   */
  public LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory(
      LoginComponent.Module module, Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginErrorInteractorProvider = loginErrorInteractorProvider;
    this.socialConnectInteractorProvider = socialConnectInteractorProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with the same five arguments in the same order.
   */
  public static LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    return new LoginComponent_Module_ProvideFacebookInteractor$app_prodReleaseFactory(module, loginInteractorProvider, loginErrorInteractorProvider, socialConnectInteractorProvider, facebookLoginManagerProvider);
  }

  public static FacebookInteractor provideInstance(
      LoginComponent.Module module, Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<SocialConnectInteractor> socialConnectInteractorProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider) {
    // Providers are read in the order login, error, social connect, then Facebook manager. An
    // exception from one skips the rest and the module call.
    return proxyProvideFacebookInteractor(module, loginInteractorProvider.get(), loginErrorInteractorProvider.get(), socialConnectInteractorProvider.get(), facebookLoginManagerProvider.get());
  }

  public static FacebookInteractor proxyProvideFacebookInteractor(LoginComponent.Module module,
      LoginInteractor loginInteractor, LoginErrorInteractor loginErrorInteractor,
      SocialConnectInteractor socialConnectInteractor, FacebookLoginManager facebookLoginManager) {
    // The four values reach the module in the order received, and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideFacebookInteractor(loginInteractor, loginErrorInteractor, socialConnectInteractor, facebookLoginManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FacebookInteractor get() {
    return provideInstance(module, loginInteractorProvider, loginErrorInteractorProvider, socialConnectInteractorProvider, facebookLoginManagerProvider);
  }
}
