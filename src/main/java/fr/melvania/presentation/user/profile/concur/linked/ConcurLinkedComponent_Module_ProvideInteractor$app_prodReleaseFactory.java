/*
 * Creates the DisconnectConcurInteractor for the linked Concur view from a ConcurInteractor, a
 * ConcurRepository and a Scheduler. The constructor and create() only keep the module and three
 * providers. On each get(), the providers are resolved in that order and passed through the static
 * proxy to the module's createDisconnectInteractor. A null from the module is turned into a
 * NullPointerException rather than returned.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.domain.services.concur.DisconnectConcurInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory implements Factory<DisconnectConcurInteractor> {
  private final ConcurLinkedComponent.Module module;

  private final Provider<ConcurInteractor> concurInteractorProvider;

  private final Provider<ConcurRepository> concurRepositoryProvider;

  /**
   * Which Scheduler arrives is decided by whatever binding supplies this provider, not by this
   * class.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory(
      ConcurLinkedComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurRepository> concurRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.concurInteractorProvider = concurInteractorProvider;
    this.concurRepositoryProvider = concurRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisconnectConcurInteractor get() {
    return provideInstance(module, concurInteractorProvider, concurRepositoryProvider, schedulerProvider);
  }

  public static DisconnectConcurInteractor provideInstance(ConcurLinkedComponent.Module module,
      Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurRepository> concurRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // All three providers are resolved afresh on every call, left to right. With unscoped
    // bindings, each disconnect interactor therefore gets its own ConcurInteractor, repository and
    // scheduler lookup.
    return proxyProvideInteractor(module, concurInteractorProvider.get(), concurRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory create(
      ConcurLinkedComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider,
      Provider<ConcurRepository> concurRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ConcurLinkedComponent_Module_ProvideInteractor$app_prodReleaseFactory(module, concurInteractorProvider, concurRepositoryProvider, schedulerProvider);
  }

  public static DisconnectConcurInteractor proxyProvideInteractor(
      ConcurLinkedComponent.Module instance, ConcurInteractor concurInteractor,
      ConcurRepository concurRepository, Scheduler scheduler) {
    // The null check covers only the module's result; null arguments are passed through unchecked.
    // Callers can use this static method to build the interactor from plain objects without any
    // providers.
    return Preconditions.checkNotNull(instance.createDisconnectInteractor(concurInteractor, concurRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
