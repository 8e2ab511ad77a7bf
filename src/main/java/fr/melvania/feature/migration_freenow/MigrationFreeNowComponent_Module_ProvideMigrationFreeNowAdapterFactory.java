/*
 * Builds the migration pager adapter from the module. Of its two dependencies, only the interactor
 * is resolved on each request. The onboarding builder is passed on as an unresolved Provider, so
 * whatever receives it decides when to obtain builders, and how many.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.pager.MigrationFreeNowAdapter;
import fr.melvania.feature.migration_freenow.pager.OnBoardingFreeNowComponent;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory implements Factory<MigrationFreeNowAdapter> {
  private final MigrationFreeNowComponent.Module module;

  /**
   * The Provider is kept and forwarded itself, never called here, so no onboarding builder exists
   * until the module or the adapter calls get on it.
   */
  private final Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider;

  private final Provider<MigrationFreeNowInteractor> interactorProvider;

  public MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory(
      MigrationFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    this.module = module;
    this.onBoardingBuilderProvider = onBoardingBuilderProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MigrationFreeNowAdapter get() {
    // Here only the interactor is resolved; the builder provider goes through untouched, which is
    // the difference between this call and the adapter's other argument.
    return proxyProvideMigrationFreeNowAdapter(module, onBoardingBuilderProvider, interactorProvider.get());
  }

  public static MigrationFreeNowAdapter provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    return proxyProvideMigrationFreeNowAdapter(module, onBoardingBuilderProvider, interactorProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    return new MigrationFreeNowComponent_Module_ProvideMigrationFreeNowAdapterFactory(module, onBoardingBuilderProvider, interactorProvider);
  }

  public static MigrationFreeNowAdapter proxyProvideMigrationFreeNowAdapter(
      MigrationFreeNowComponent.Module instance,
      Provider<OnBoardingFreeNowComponent.Builder> onBoardingBuilderProvider,
      MigrationFreeNowInteractor interactor) {
    // A null adapter from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideMigrationFreeNowAdapter(onBoardingBuilderProvider, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
