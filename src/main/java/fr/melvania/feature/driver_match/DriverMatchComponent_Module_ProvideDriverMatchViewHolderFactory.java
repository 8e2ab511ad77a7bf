/*
 * Builds a DriverMatchViewHolder from a presenter, an interactor and a Scheduler, each resolved
 * from its own provider, through the module's newViewHolder. get passes the stored providers to
 * provideInstance, which resolves them and calls the proxy; the proxy performs the module call and
 * the null check. Nothing is cached, so each get runs all lookups and the module call again.
 */
package fr.melvania.feature.driver_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.driver_match.DriverMatchComponent.Module;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory
    implements Factory<DriverMatchViewHolder> {
  private final Module module;

  private final Provider<DriverMatchPresenter> presenterProvider;

  /**
   * Resolved independently of presenterProvider; this factory does nothing to tie the interactor
   * it passes to the one the presenter was built with.
   */
  private final Provider<DriverMatchInteractor> interactorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory(
      Module module,
      Provider<DriverMatchPresenter> presenterProvider,
      Provider<DriverMatchInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DriverMatchViewHolder get() {
    return provideInstance(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static DriverMatchViewHolder provideInstance(
      Module module,
      Provider<DriverMatchPresenter> presenterProvider,
      Provider<DriverMatchInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Lookups run in argument order, presenter, interactor, then scheduler, and a failure in any
    // of them aborts before newViewHolder is called.
    return proxyProvideDriverMatchViewHolder(
        module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
  }

  public static DriverMatchViewHolder proxyProvideDriverMatchViewHolder(
      Module instance,
      DriverMatchPresenter presenter,
      DriverMatchInteractor interactor,
      Scheduler scheduler) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.newViewHolder(presenter, interactor, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory create(
      Module module,
      Provider<DriverMatchPresenter> presenterProvider,
      Provider<DriverMatchInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DriverMatchComponent_Module_ProvideDriverMatchViewHolderFactory(
        module, presenterProvider, interactorProvider, schedulerProvider);
  }
}
