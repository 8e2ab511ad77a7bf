/*
 * Supplies a SignInInteractor that the module builds from five dependencies: a
 * PostLoginInteractor, a LoginErrorInteractor, an AuthRepository, an AdvertisingRepository and an
 * RxJava Scheduler. The get method passes the module and the five stored providers to the static
 * provideInstance. provideInstance resolves each provider once, in parameter order, and forwards
 * the values to proxyProvideSignInInteractor. That method calls the module's
 * createSignInInteractor and rejects a null result. No instance is cached, so each get resolves
 * all five providers again and asks the module for a new interactor.
 */
package fr.melvania.presentation.user.login.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SignInInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory implements Factory<SignInInteractor> {
  private final LoginHomeComponent.Module module;

  /**
   * Resolved first of the five. If it throws, none of the later providers is asked.
   */
  private final Provider<PostLoginInteractor> postLoginInteractorProvider;

  private final Provider<LoginErrorInteractor> loginErrorInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * The Scheduler has no qualifier in this signature, so it is whichever Scheduler binding the
   * component wires in. The factory treats it like any other dependency.
   */
  private final Provider<Scheduler> schedulerProvider;

  public LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory(
      LoginHomeComponent.Module module, Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.postLoginInteractorProvider = postLoginInteractorProvider;
    this.loginErrorInteractorProvider = loginErrorInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignInInteractor get() {
    // Passes the stored providers unresolved. Resolution waits until provideInstance, so creating
    // the factory never touches its dependencies.
    return provideInstance(module, postLoginInteractorProvider, loginErrorInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }

  public static LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory create(LoginHomeComponent.Module module,
      Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoginHomeComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory(module, postLoginInteractorProvider, loginErrorInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }

  public static SignInInteractor provideInstance(LoginHomeComponent.Module module,
      Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order post-login,
    // login-error, auth, advertising, scheduler. An exception from any one stops the rest from
    // being resolved.
    return proxyProvideSignInInteractor(module, postLoginInteractorProvider.get(), loginErrorInteractorProvider.get(), authRepositoryProvider.get(), advertisingRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SignInInteractor proxyProvideSignInInteractor(LoginHomeComponent.Module instance,
      PostLoginInteractor postLoginInteractor, LoginErrorInteractor loginErrorInteractor,
      AuthRepository authRepository, AdvertisingRepository advertisingRepository,
      Scheduler scheduler) {
    // Parameter order here must match createSignInInteractor. The two interactor types and the two
    // repository types each differ, so a swapped pair would not compile.
    SignInInteractor interactor = instance.createSignInInteractor(postLoginInteractor, loginErrorInteractor, authRepository, advertisingRepository, scheduler);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
