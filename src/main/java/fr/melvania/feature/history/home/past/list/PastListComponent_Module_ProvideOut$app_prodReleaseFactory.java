/*
 * Binds the Out type for the past-rides list to the presenter supplied by presenterProvider. It
 * follows the same steps as the In binding: fetch the presenter, call the module's provideOutput
 * with it, reject null and return the presenter.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastListComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final PastListComponent.Module module;

  private final Provider<PastListPresenter> presenterProvider;

  public PastListComponent_Module_ProvideOut$app_prodReleaseFactory(PastListComponent.Module module,
      Provider<PastListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PastListComponent_Module_ProvideOut$app_prodReleaseFactory create(
      PastListComponent.Module module, Provider<PastListPresenter> presenterProvider) {
    return new PastListComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOut$app_prodRelease(PastListComponent.Module module,
      Provider<PastListPresenter> presenterProvider) {
    return provideOut$app_prodReleaseChecked(module, presenterProvider.get());
  }

  public static Out provideOut$app_prodReleaseChecked(PastListComponent.Module module,
      PastListPresenter presenter) {
    // Whatever provideOutput does with the presenter, the caller gets back the same object that
    // was fetched, typed as Out. A null presenter throws a NullPointerException carrying the
    // message only after provideOutput has run.
    module.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public Out get() {
    return provideOut$app_prodRelease(module, presenterProvider);
  }
}
