/*
 * Supplies the Out binding for the rides history screen from the RidesPresenter itself. get takes
 * a presenter from its provider and passes it with RidesHistoryComponent.Module to
 * proxyProvideOut. That method returns the same presenter viewed as Out, so Out and the presenter
 * are a single object.
 */
package fr.melvania.feature.history.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.history.home.common.presentation.Out;
import fr.melvania.feature.history.home.common.presentation.RidesPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final RidesHistoryComponent.Module module;

  private final Provider<RidesPresenter> presenterProvider;

  public RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory(
      RidesHistoryComponent.Module module, Provider<RidesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory create(
      RidesHistoryComponent.Module module, Provider<RidesPresenter> presenterProvider) {
    return new RidesHistoryComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(RidesHistoryComponent.Module module,
      Provider<RidesPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(RidesHistoryComponent.Module instance,
      RidesPresenter presenter) {
    // The module's provideOutput receives the presenter, but whatever it returns is ignored; the
    // argument is what gets returned.
    instance.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless RidesPresenter implements Out. A null presenter has already
    // been rejected by the check above.
    return (Out) presenter;
  }
}
