/*
 * Exposes the RideTypeSelectionPresenter under its In type for the ride type selection screen. get
 * resolves a presenter from its provider and passes it to proxyProvideIn together with the module.
 * The result is that same presenter object, not a separate wrapper, so the In binding and the
 * presenter are one instance.
 */
package fr.melvania.feature.expense.ridetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.ridetype.presentation.In;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final RideTypeSelectionComponent.Module module;

  private final Provider<RideTypeSelectionPresenter> presenterProvider;

  public RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(
      RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory create(
      RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    return new RideTypeSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideInstance(RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static In proxyProvideIn(RideTypeSelectionComponent.Module instance,
      RideTypeSelectionPresenter presenter) {
    // The module's provideInput is called only for its effect. Whatever it returns is dropped, and
    // the presenter argument is what gets returned.
    instance.provideInput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the presenter implements In; otherwise a ClassCastException is
    // thrown when this binding is resolved.
    return (In) presenter;
  }
}
