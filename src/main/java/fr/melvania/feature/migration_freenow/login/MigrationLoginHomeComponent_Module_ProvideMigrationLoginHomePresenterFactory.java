/*
 * Produces a MigrationLoginHomePresenter for Dagger by passing a MigrationLoginHomeInteractor to
 * the module's providePresenter method. get() routes the stored interactorProvider through
 * provideFromProvider, which resolves the interactor and calls providePresenter, and that step
 * rejects a null presenter.
 */
package fr.melvania.feature.migration_freenow.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory implements Factory<MigrationLoginHomePresenter> {
  private final MigrationLoginHomeComponent.Module module;

  /**
   * This provider is queried once per get(), so the presenter receives whatever interactor the
   * provider yields at that moment, fresh or shared according to how the provider was set up.
   */
  private final Provider<MigrationLoginHomeInteractor> interactorProvider;

  public MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory(MigrationLoginHomeComponent.Module module,
      Provider<MigrationLoginHomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory create(
      MigrationLoginHomeComponent.Module module, Provider<MigrationLoginHomeInteractor> interactorProvider) {
    return new MigrationLoginHomeComponent_Module_ProvideMigrationLoginHomePresenterFactory(module, interactorProvider);
  }

  public static MigrationLoginHomePresenter provideFromProvider(MigrationLoginHomeComponent.Module instance,
      Provider<MigrationLoginHomeInteractor> interactorProvider) {
    return providePresenter(instance, interactorProvider.get());
  }

  public static MigrationLoginHomePresenter providePresenter(MigrationLoginHomeComponent.Module instance,
      MigrationLoginHomeInteractor interactor) {
    MigrationLoginHomePresenter proxyInstance = instance.providePresenter(interactor);
    // A null from providePresenter becomes a NullPointerException with this message.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public MigrationLoginHomePresenter get() {
    // No result is kept, so two calls invoke the module twice.
    return provideFromProvider(module, interactorProvider);
  }
}
