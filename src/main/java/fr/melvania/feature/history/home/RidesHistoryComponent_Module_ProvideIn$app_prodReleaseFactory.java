/*
 * Supplies the In binding for the rides history screen by reusing the RidesPresenter itself. get
 * takes a presenter from its provider and passes it with RidesHistoryComponent.Module to
 * proxyProvideIn. That method returns the same presenter viewed as In, so In and the presenter are
 * one object.
 */
package fr.melvania.feature.history.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.history.home.common.presentation.In;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final RidesHistoryComponent.Module module;

  private final Provider<RidesPresenter> presenterProvider;

  public RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory(
      RidesHistoryComponent.Module module, Provider<RidesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory create(
      RidesHistoryComponent.Module module, Provider<RidesPresenter> presenterProvider) {
    return new RidesHistoryComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(RidesHistoryComponent.Module module,
      Provider<RidesPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(RidesHistoryComponent.Module instance, RidesPresenter presenter) {
    // The module's provideInput is invoked with the presenter, but its return value is not kept;
    // only the argument flows onward.
    instance.provideInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless RidesPresenter implements In. The null check just above has
    // already confirmed that a presenter is present.
    return (In) presenter;
  }
}
