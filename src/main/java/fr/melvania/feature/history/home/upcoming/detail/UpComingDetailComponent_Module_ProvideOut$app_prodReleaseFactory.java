/*
 * Binds the Out type for the upcoming-ride detail screen to the presenter from presenterProvider.
 * It calls the module's provideOut with the presenter, rejects null and returns that same
 * presenter.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final UpComingDetailComponent.Module module;

  private final Provider<UpComingDetailPresenter> presenterProvider;

  public UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory(
      UpComingDetailComponent.Module module, Provider<UpComingDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory create(
      UpComingDetailComponent.Module module, Provider<UpComingDetailPresenter> presenterProvider) {
    return new UpComingDetailComponent_Module_ProvideOut$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static Out provideOut$app_prodRelease(UpComingDetailComponent.Module module,
      Provider<UpComingDetailPresenter> presenterProvider) {
    return provideOut$app_prodReleaseChecked(module, presenterProvider.get());
  }

  public static Out provideOut$app_prodReleaseChecked(UpComingDetailComponent.Module module,
      UpComingDetailPresenter presenter) {
    // Runs before the null check. Whatever provideOut does, the caller receives the presenter that
    // was fetched, typed as Out, which requires UpComingDetailPresenter to be an Out.
    module.provideOut(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public Out get() {
    return provideOut$app_prodRelease(module, presenterProvider);
  }
}
