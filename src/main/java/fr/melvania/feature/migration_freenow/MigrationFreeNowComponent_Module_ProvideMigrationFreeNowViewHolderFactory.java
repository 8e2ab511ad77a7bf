/*
 * Builds the migration view holder from four dependencies: presenter, interactor, adapter and
 * scheduler. Each get resolves all four providers in that order and passes them by position to the
 * module's provideMigrationFreeNowViewHolder, then checks the result for null. Because providers
 * are resolved on every call, a second get also builds a second view holder from this factory.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory implements Factory<MigrationFreeNowViewHolder> {
  private final MigrationFreeNowComponent.Module module;

  /**
   * The presenter's own interactor comes from another provider, so this presenter and the
   * interactor passed alongside it are the same object only if that provider is scoped to share
   * one instance.
   */
  private final Provider<MigrationFreeNowPresenter> presenterProvider;

  private final Provider<MigrationFreeNowInteractor> interactorProvider;

  private final Provider<MigrationFreeNowAdapter> adapterProvider;

  /**
   * Only one Scheduler is taken here, unlike the interactor factory's pair, and it is passed to
   * the module unnamed as the last argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowPresenter> presenterProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider,
      Provider<MigrationFreeNowAdapter> adapterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MigrationFreeNowViewHolder get() {
    // The four providers are resolved from left to right before the module is called, so a failure
    // in the presenter provider stops the adapter from being built.
    return proxyProvideMigrationFreeNowViewHolder(module, presenterProvider.get(), interactorProvider.get(), adapterProvider.get(), schedulerProvider.get());
  }

  public static MigrationFreeNowViewHolder provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowPresenter> presenterProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider,
      Provider<MigrationFreeNowAdapter> adapterProvider,
      Provider<Scheduler> schedulerProvider) {
    return proxyProvideMigrationFreeNowViewHolder(module, presenterProvider.get(), interactorProvider.get(), adapterProvider.get(), schedulerProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowPresenter> presenterProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider,
      Provider<MigrationFreeNowAdapter> adapterProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MigrationFreeNowComponent_Module_ProvideMigrationFreeNowViewHolderFactory(module, presenterProvider, interactorProvider, adapterProvider, schedulerProvider);
  }

  public static MigrationFreeNowViewHolder proxyProvideMigrationFreeNowViewHolder(
      MigrationFreeNowComponent.Module instance,
      MigrationFreeNowPresenter presenter,
      MigrationFreeNowInteractor interactor, MigrationFreeNowAdapter adapter,
      Scheduler scheduler) {
    // The positional order must match the module method's parameters, and a null view holder
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMigrationFreeNowViewHolder(presenter, interactor, adapter, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
