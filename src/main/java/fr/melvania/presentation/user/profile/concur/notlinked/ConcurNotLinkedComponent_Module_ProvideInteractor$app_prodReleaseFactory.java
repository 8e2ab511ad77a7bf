/*
 * Builds the LinkToConcurInteractor for the not-linked screen. It holds the module plus providers
 * for a ConcurInteractor, a ConcurRepository and a Scheduler. Each get() resolves all three and
 * hands them to the module's createLinkToConcurInteractor. The result is null-checked before it is
 * returned, so the module must produce an interactor every time.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.domain.services.concur.LinkToConcurInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory implements Factory<LinkToConcurInteractor> {
  private final ConcurNotLinkedComponent.Module module;

  private final Provider<ConcurInteractor> interactorProvider;

  private final Provider<ConcurRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory(
      ConcurNotLinkedComponent.Module module, Provider<ConcurInteractor> interactorProvider,
      Provider<ConcurRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LinkToConcurInteractor get() {
    return proxyProvideInteractor(module, interactorProvider, repositoryProvider, schedulerProvider);
  }

  public static ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module, Provider<ConcurInteractor> interactorProvider,
      Provider<ConcurRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ConcurNotLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory(module, interactorProvider, repositoryProvider, schedulerProvider);
  }

  public static LinkToConcurInteractor proxyProvideInteractor(ConcurNotLinkedComponent.Module instance,
      Provider<ConcurInteractor> interactorProvider,
      Provider<ConcurRepository> repositoryProvider, Provider<Scheduler> schedulerProvider) {
    // Java evaluates arguments left to right, so the interactor, repository and scheduler
    // providers are queried in that order on every call. None of them are cached here, so each
    // get() performs a fresh lookup.
    return provideInteractor(instance, interactorProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static LinkToConcurInteractor provideInteractor(ConcurNotLinkedComponent.Module instance,
      ConcurInteractor interactor, ConcurRepository repository, Scheduler scheduler) {
    // The scheduler is passed straight to the module. Which thread it represents is decided by
    // whatever binds Scheduler, not by this factory.
    LinkToConcurInteractor provided = instance.createLinkToConcurInteractor(interactor, repository, scheduler);
    // A null from the module becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
