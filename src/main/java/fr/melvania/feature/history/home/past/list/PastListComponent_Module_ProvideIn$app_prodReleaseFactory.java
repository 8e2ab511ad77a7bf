/*
 * Binds the In type for the past-rides list to a PastListPresenter. Each get asks the presenter
 * provider for an instance, passes it to the module's provideInput hook, null-checks it and
 * returns that same presenter.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastListComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final PastListComponent.Module module;

  private final Provider<PastListPresenter> presenterProvider;

  public PastListComponent_Module_ProvideIn$app_prodReleaseFactory(PastListComponent.Module module, Provider<PastListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PastListComponent_Module_ProvideIn$app_prodReleaseFactory create(PastListComponent.Module module, Provider<PastListPresenter> presenterProvider) {
    return new PastListComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn$app_prodRelease(PastListComponent.Module module,
      Provider<PastListPresenter> presenterProvider) {
    return provideIn$app_prodReleaseChecked(module, presenterProvider.get());
  }

  public static In provideIn$app_prodReleaseChecked(PastListComponent.Module module,
      PastListPresenter presenter) {
    // The module call comes before the null check, so provideInput sees the presenter even when it
    // is null. The value returned is the presenter argument itself, which compiles only because
    // PastListPresenter is assignable to In.
    module.provideInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public In get() {
    return provideIn$app_prodRelease(module, presenterProvider);
  }
}
