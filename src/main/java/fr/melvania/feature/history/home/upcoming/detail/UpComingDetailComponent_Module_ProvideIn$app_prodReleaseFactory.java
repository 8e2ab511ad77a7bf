/*
 * Binds the In type for the upcoming-ride detail screen to an UpComingDetailPresenter. Each get
 * fetches a presenter, passes it to the module's provideIn, null-checks it and returns the same
 * presenter.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final UpComingDetailComponent.Module module;

  private final Provider<UpComingDetailPresenter> presenterProvider;

  public UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory(
      UpComingDetailComponent.Module module, Provider<UpComingDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory create(
      UpComingDetailComponent.Module module, Provider<UpComingDetailPresenter> presenterProvider) {
    return new UpComingDetailComponent_Module_ProvideIn$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static In provideIn$app_prodRelease(UpComingDetailComponent.Module module,
      Provider<UpComingDetailPresenter> presenterProvider) {
    return provideIn$app_prodReleaseChecked(module, presenterProvider.get());
  }

  public static In provideIn$app_prodReleaseChecked(UpComingDetailComponent.Module module,
      UpComingDetailPresenter presenter) {
    // The module sees the presenter before the null check runs. The returned object is the
    // presenter argument, which only compiles because UpComingDetailPresenter is assignable to In.
    module.provideIn(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public In get() {
    return provideIn$app_prodRelease(module, presenterProvider);
  }
}
