/*
 * Supplies FacebookLinkingInteractor objects through FacebookLinkingComponent.Module: get() hands
 * the stored module and six providers to provideInstance, which reads each provider once and
 * passes the values to the proxy, which calls the module and refuses a null result. The static
 * methods let the same chain run from providers or from ready values without a factory instance.
 * No result is kept, so every get() triggers a new module call.
 */
package fr.melvania.presentation.user.login.facebooklink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.FacebookInteractor;
import fr.melvania.domain.login.FacebookLinkingInteractor;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.PostLoginInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory implements Factory<FacebookLinkingInteractor> {
  /**
   * The linking module, not the login module, builds the interactor here; its state is shared by
   * all results of this factory.
   */
  private final FacebookLinkingComponent.Module module;

  /**
   * The post-login, error, Facebook, auth, advertising and scheduler providers are read only when
   * an interactor is built, never when the factory is created.
   */
  private final Provider<PostLoginInteractor> postLoginInteractorProvider;

  private final Provider<LoginErrorInteractor> loginErrorInteractorProvider;

  private final Provider<FacebookInteractor> facebookInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory(
      FacebookLinkingComponent.Module module, Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
      Provider<FacebookInteractor> facebookInteractorProvider, 
      Provider<AuthRepository> authRepositoryProvider, 
      Provider<AdvertisingRepository> advertisingRepositoryProvider, 
      Provider<Scheduler> schedulerProvider) {  
    // Stored without null checks; a missing dependency surfaces as a NullPointerException on the
    // first get().
    this.module = module;
    this.postLoginInteractorProvider = postLoginInteractorProvider;
    this.loginErrorInteractorProvider = loginErrorInteractorProvider;
    this.facebookInteractorProvider = facebookInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory create(
      FacebookLinkingComponent.Module module, Provider<PostLoginInteractor> postLoginInteractorProvider, 
      Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
      Provider<FacebookInteractor> facebookInteractorProvider, 
      Provider<AuthRepository> authRepositoryProvider, 
      Provider<AdvertisingRepository> advertisingRepositoryProvider, 
      Provider<Scheduler> schedulerProvider) {  
    // Static counterpart of the constructor with the same argument order; it adds nothing.
    return new FacebookLinkingComponent_Module_ProvideFacebookLinkingInteractor$app_prodReleaseFactory(module, postLoginInteractorProvider, loginErrorInteractorProvider, facebookInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }

  public static FacebookLinkingInteractor provideInstance(
    FacebookLinkingComponent.Module module, 
    Provider<PostLoginInteractor> postLoginInteractorProvider, 
    Provider<LoginErrorInteractor> loginErrorInteractorProvider, 
    Provider<FacebookInteractor> facebookInteractorProvider, 
    Provider<AuthRepository> authRepositoryProvider, 
    Provider<AdvertisingRepository> advertisingRepositoryProvider, 
    Provider<Scheduler> schedulerProvider) {  
    // Reads the six providers left to right, post-login first and scheduler last; if the fourth,
    // the auth repository provider, throws, the advertising and scheduler providers are never read
    // and the module is not called.
    return proxyProvideFacebookLinkingInteractor(module, postLoginInteractorProvider.get(), loginErrorInteractorProvider.get(), facebookInteractorProvider.get(), authRepositoryProvider.get(), advertisingRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FacebookLinkingInteractor proxyProvideFacebookLinkingInteractor(FacebookLinkingComponent.Module instance, PostLoginInteractor postLoginInteractor, LoginErrorInteractor loginErrorInteractor, FacebookInteractor facebookInteractor, AuthRepository authRepository, AdvertisingRepository advertisingRepository, Scheduler scheduler) {  
    // Dagger's checkNotNull turns a null from the module into a NullPointerException with the
    // quoted message, so a caller never gets null.
    return Preconditions.checkNotNull(instance.provideFacebookLinkingInteractor(postLoginInteractor, loginErrorInteractor, facebookInteractor, authRepository, advertisingRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FacebookLinkingInteractor get() {  
    // Same path as the static call, using the fields fixed at construction.
    return provideInstance(module, postLoginInteractorProvider, loginErrorInteractorProvider, facebookInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }

}
