/*
 * Exposes the RideTypeSelectionPresenter under its Out type for the ride type selection screen, in
 * the same way as the In factory beside it. get pulls a presenter from its provider and hands it,
 * with the module, to proxyProvideOut. That method returns the very same presenter cast to Out, so
 * the Out binding and the presenter are one object.
 */
package fr.melvania.feature.expense.ridetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.ridetype.presentation.Out;
import fr.melvania.feature.expense.ridetype.presentation.RideTypeSelectionPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final RideTypeSelectionComponent.Module module;

  private final Provider<RideTypeSelectionPresenter> presenterProvider;

  public RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(
      RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory create(
      RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    return new RideTypeSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideInstance(RideTypeSelectionComponent.Module module,
      Provider<RideTypeSelectionPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static Out proxyProvideOut(RideTypeSelectionComponent.Module instance,
      RideTypeSelectionPresenter presenter) {
    // provideOutput runs with the presenter, but its return value is discarded. The result below
    // comes from the argument, not from the module.
    instance.provideOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Requires the presenter to implement Out; if it does not, this cast throws
    // ClassCastException.
    return (Out) presenter;
  }
}
