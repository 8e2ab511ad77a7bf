/*
 * Supplies a MigrationLoginHomeViewHolder to Dagger by combining a MigrationLoginHomePresenter, a
 * MigrationLoginHomeInteractor and an RxJava Scheduler in the module's provideViewHolder method.
 * get() passes the module and all three providers to provideFromProviders, which resolves them and
 * delegates to provideViewHolder, where a null result is rejected. The view holder is handed an
 * interactor directly as well as the presenter, so any sharing between them is decided by the
 * providers.
 */
package fr.melvania.feature.migration_freenow.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory implements Factory<MigrationLoginHomeViewHolder> {
  private final MigrationLoginHomeComponent.Module module;

  private final Provider<MigrationLoginHomePresenter> presenterProvider;

  private final Provider<MigrationLoginHomeInteractor> interactorProvider;

  /**
   * The Scheduler bound here is passed unchanged to the module, and this class does not pick a
   * thread itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory(
      MigrationLoginHomeComponent.Module module, Provider<MigrationLoginHomePresenter> presenterProvider,
      Provider<MigrationLoginHomeInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory create(
      MigrationLoginHomeComponent.Module module, Provider<MigrationLoginHomePresenter> presenterProvider,
      Provider<MigrationLoginHomeInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomeViewHolderFactory(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static MigrationLoginHomeViewHolder provideFromProviders(MigrationLoginHomeComponent.Module instance,
      Provider<MigrationLoginHomePresenter> presenterProvider,
      Provider<MigrationLoginHomeInteractor> interactorProvider,
      Provider<Scheduler> schedulerProvider) {
    // The providers are queried left to right, presenter first, then interactor, then scheduler,
    // each exactly once per call.
    return provideViewHolder(instance, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
  }

  public static MigrationLoginHomeViewHolder provideViewHolder(MigrationLoginHomeComponent.Module instance,
      MigrationLoginHomePresenter presenter, MigrationLoginHomeInteractor interactor,
      Scheduler scheduler) {
    MigrationLoginHomeViewHolder proxyInstance = instance.provideViewHolder(presenter, interactor, scheduler);
    // Fails with a NullPointerException and this message when provideViewHolder returns null.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public MigrationLoginHomeViewHolder get() {
    // Every call invokes the module again, and nothing is cached here.
    return provideFromProviders(module, presenterProvider, interactorProvider, schedulerProvider);
  }
}
