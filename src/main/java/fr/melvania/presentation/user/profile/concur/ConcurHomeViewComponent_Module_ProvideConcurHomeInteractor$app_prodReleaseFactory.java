/*
 * Builds the ConcurHomeInteractor for the Concur home view by having
 * ConcurHomeViewComponent.Module combine a ConcurInteractor and a UserInteractor. The constructor
 * and create() only store the module and the two providers, so nothing is built until get(). get()
 * resolves both providers and hands the results to the static proxy. The proxy calls the module's
 * provideInteractor and refuses a null result.
 */
package fr.melvania.presentation.user.profile.concur;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.services.concur.ConcurHomeInteractor;
import fr.melvania.domain.services.concur.ConcurInteractor;

import javax.inject.Provider;

public final class ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory implements Factory<ConcurHomeInteractor> {
  private final ConcurHomeViewComponent.Module module;

  private final Provider<ConcurInteractor> concurInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory(
      ConcurHomeViewComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.concurInteractorProvider = concurInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ConcurHomeInteractor get() {
    return provideInstance(module, concurInteractorProvider, userInteractorProvider);
  }

  public static ConcurHomeInteractor provideInstance(ConcurHomeViewComponent.Module module,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // Both providers are resolved on every call, ConcurInteractor first and UserInteractor second,
    // so unscoped bindings give each new home interactor its own pair of dependencies.
    return proxyProvideConcurHomeInteractor(module, concurInteractorProvider.get(), userInteractorProvider.get());
  }

  public static ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory create(
      ConcurHomeViewComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new ConcurHomeViewComponent_Module_ProvideConcurHomeInteractor$app_prodReleaseFactory(module, concurInteractorProvider, userInteractorProvider);
  }

  public static ConcurHomeInteractor proxyProvideConcurHomeInteractor(
      ConcurHomeViewComponent.Module instance, ConcurInteractor concurInteractor,
      UserInteractor userInteractor) {
    // If provideInteractor returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on to ConcurHomePresenter. The static form lets a caller
    // pass dependencies directly without providers.
    return Preconditions.checkNotNull(instance.provideInteractor(concurInteractor, userInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
