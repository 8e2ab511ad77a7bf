/*
 * Supplies the ResendEmailConcurInteractor by asking the module's createInteractor to build it
 * from a ConcurInteractor, a ConcurRepository and a Scheduler. Each get() goes through
 * provideInstance, which pulls one value from each of the three providers. It then goes through
 * proxyProvideInteractor, which calls the module and rejects a null result. Nothing is cached, so
 * every get() yields whatever a fresh createInteractor call returns.
 */
package fr.melvania.presentation.user.profile.concur.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.services.concur.ConcurInteractor;
import fr.melvania.domain.services.concur.ConcurRepository;
import fr.melvania.domain.services.concur.ResendEmailConcurInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory implements Factory<ResendEmailConcurInteractor> {
  /**
   * Module whose createInteractor does the building; it is held for the life of this factory and
   * used on every get().
   */
  private final ConcurPendingViewComponent.Module module;

  private final Provider<ConcurInteractor> concurInteractorProvider;

  private final Provider<ConcurRepository> concurRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory(ConcurPendingViewComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider, Provider<ConcurRepository> concurRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.concurInteractorProvider = concurInteractorProvider;
    this.concurRepositoryProvider = concurRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResendEmailConcurInteractor get() {
    return provideInstance(module, concurInteractorProvider, concurRepositoryProvider, schedulerProvider);
  }

  public static ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory create(ConcurPendingViewComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider, Provider<ConcurRepository> concurRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ConcurPendingViewComponent_Module_ProvideInteractor$app_prodReleaseFactory(module, concurInteractorProvider, concurRepositoryProvider, schedulerProvider);
  }

  public static ResendEmailConcurInteractor provideInstance(ConcurPendingViewComponent.Module module, Provider<ConcurInteractor> concurInteractorProvider, Provider<ConcurRepository> concurRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // interactor, repository, scheduler, and an exception from one stops the later ones from being
    // asked.
    return proxyProvideInteractor(module, concurInteractorProvider.get(), concurRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ResendEmailConcurInteractor proxyProvideInteractor(ConcurPendingViewComponent.Module instance, ConcurInteractor concurInteractor, ConcurRepository concurRepository, Scheduler scheduler) {
    // A null from createInteractor throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.createInteractor(concurInteractor, concurRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
