/*
 * Produces the migration presenter by giving the module an interactor taken from the provider on
 * each request, with the module's result checked for null before it is returned.
 */
package fr.melvania.feature.migration_freenow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory implements Factory<MigrationFreeNowPresenter> {
  private final MigrationFreeNowComponent.Module module;

  /**
   * This is resolved once per get, so whether the presenter and other consumers share one
   * interactor depends on that provider's scoping.
   */
  private final Provider<MigrationFreeNowInteractor> interactorProvider;

  public MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MigrationFreeNowPresenter get() {
    // get and the static provideInstance take the same path through the null-checked proxy.
    return proxyProvideMigrationFreeNowPresenter(module, interactorProvider.get());
  }

  public static MigrationFreeNowPresenter provideInstance(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    return proxyProvideMigrationFreeNowPresenter(module, interactorProvider.get());
  }

  public static MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory create(
      MigrationFreeNowComponent.Module module,
      Provider<MigrationFreeNowInteractor> interactorProvider) {
    return new MigrationFreeNowComponent_Module_ProvideMigrationFreeNowPresenterFactory(module, interactorProvider);
  }

  public static MigrationFreeNowPresenter proxyProvideMigrationFreeNowPresenter(
      MigrationFreeNowComponent.Module instance, MigrationFreeNowInteractor interactor) {
    // The module's provideMigrationFreeNowPresenter builds the presenter; a null from it throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMigrationFreeNowPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
