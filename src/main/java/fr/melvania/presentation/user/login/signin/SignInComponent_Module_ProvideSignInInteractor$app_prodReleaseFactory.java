/*
 * Builds the SignInInteractor for sign-in from five dependencies: a LoginErrorInteractor, a
 * PostLoginInteractor, an AuthRepository, an AdvertisingRepository and an RxJava Scheduler. The
 * constructor and create() only keep the module and one provider per dependency. get() then
 * resolves every provider and passes the results to
 * SignInComponent.Module.provideSignInInteractor. The returned interactor is null-checked and not
 * stored, so each get() yields whatever the module builds on that call.
 */
package fr.melvania.presentation.user.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.login.AuthRepository;
import fr.melvania.domain.login.LoginErrorInteractor;
import fr.melvania.domain.login.PostLoginInteractor;
import fr.melvania.domain.login.SignInInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory implements Factory<SignInInteractor> {
  /**
   * Module whose provideSignInInteractor does the actual construction; the same module is used by
   * every call to get().
   */
  private final SignInComponent.Module module;

  private final Provider<LoginErrorInteractor> loginErrorInteractorProvider;

  private final Provider<PostLoginInteractor> postLoginInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * The Scheduler obtained here is passed to the module method unchanged; this class does not
   * choose which thread it represents.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory(
      SignInComponent.Module module, Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginErrorInteractorProvider = loginErrorInteractorProvider;
    this.postLoginInteractorProvider = postLoginInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory create(
      SignInComponent.Module module, Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SignInComponent_Module_ProvideSignInInteractor$app_prodReleaseFactory(module, loginErrorInteractorProvider, postLoginInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }

  /**
   * Provider values are evaluated left to right, as Java argument order requires, so the error
   * interactor is resolved first and the scheduler last. An exception from any provider stops
   * construction before the module is called.
   */
  public static SignInInteractor provideInstance(SignInComponent.Module module,
      Provider<LoginErrorInteractor> loginErrorInteractorProvider,
      Provider<PostLoginInteractor> postLoginInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return proxyProvide(module, loginErrorInteractorProvider.get(), postLoginInteractorProvider.get(), authRepositoryProvider.get(), advertisingRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SignInInteractor proxyProvide(SignInComponent.Module instance,
      LoginErrorInteractor loginErrorInteractor, PostLoginInteractor postLoginInteractor,
      AuthRepository authRepository, AdvertisingRepository advertisingRepository,
      Scheduler scheduler) {
    // The five values are passed in the same order as the module method's parameters. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideSignInInteractor(loginErrorInteractor, postLoginInteractor, authRepository, advertisingRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInInteractor get() {
    return provideInstance(module, loginErrorInteractorProvider, postLoginInteractorProvider, authRepositoryProvider, advertisingRepositoryProvider, schedulerProvider);
  }
}
