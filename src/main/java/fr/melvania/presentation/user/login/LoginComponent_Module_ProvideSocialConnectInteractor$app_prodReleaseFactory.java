/*
 * Builds SocialConnectInteractor objects by pulling an AuthRepository, an AdvertisingRepository, a
 * PostLoginInteractor and a Scheduler from their providers and handing them to the login module.
 * get() goes through provideInstance, which resolves the providers, and then through the proxy,
 * which calls the module and rejects a null result. Nothing is cached between calls.
 */
package fr.melvania.presentation.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SocialConnectInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory implements Factory<SocialConnectInteractor> {
  private final LoginComponent.Module module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * Whether successive results share one PostLoginInteractor depends on the provider passed in
   * here; this class asks it afresh on every build.
   */
  private final Provider<PostLoginInteractor> postLoginInteractorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory(
      LoginComponent.Module module, Provider<AuthRepository> authRepositoryProvider, 
      Provider<AdvertisingRepository> advertisingRepositoryProvider, 
      Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<Scheduler> schedulerProvider) {  
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.postLoginInteractorProvider = postLoginInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory create(
      LoginComponent.Module module, Provider<AuthRepository> authRepositoryProvider, 
      Provider<AdvertisingRepository> advertisingRepositoryProvider, 
      Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<Scheduler> schedulerProvider) {  
    return new LoginComponent_Module_ProvideSocialConnectInteractor$app_prodReleaseFactory(module, authRepositoryProvider, advertisingRepositoryProvider, postLoginInteractorProvider, schedulerProvider);
  }

  public static SocialConnectInteractor provideInstance(
    LoginComponent.Module module, Provider<AuthRepository> authRepositoryProvider, 
    Provider<AdvertisingRepository> advertisingRepositoryProvider, 
    Provider<PostLoginInteractor> postLoginInteractorProvider, 
    Provider<Scheduler> schedulerProvider) {  
    // Resolves the four providers in argument order, auth first and scheduler last, so a failing
    // provider stops the build before the module is reached; each build makes exactly four
    // provider reads and one module call.
    return proxyProvideSocialConnectInteractor(module, authRepositoryProvider.get(), advertisingRepositoryProvider.get(), postLoginInteractorProvider.get(), schedulerProvider.get());
  }

  public static SocialConnectInteractor proxyProvideSocialConnectInteractor(LoginComponent.Module instance, AuthRepository authRepository, AdvertisingRepository advertisingRepository, PostLoginInteractor postLoginInteractor, Scheduler scheduler) {  
    // A null from provideSocialConnectInteractor becomes a NullPointerException with the quoted
    // message instead of a null result.
    return Preconditions.checkNotNull(instance.provideSocialConnectInteractor(authRepository, advertisingRepository, postLoginInteractor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SocialConnectInteractor get() {  
    // Delegates to the static path with the fields set at construction, which are not null-checked
    // until this point.
    return provideInstance(module, authRepositoryProvider, advertisingRepositoryProvider, postLoginInteractorProvider, schedulerProvider);
  }

}
