/*
 * Produces the Out value for the phone-selection screen from the module's provideOutput(),
 * mirroring the In factory: the module is fixed at construction, while a PhoneSelectionPresenter
 * is fetched from presenterProvider on every get().
 */
package fr.melvania.presentation.home.call.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final PhoneSelectionComponent.Module module;

  private final Provider<PhoneSelectionPresenter> presenterProvider;

  public PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(
      PhoneSelectionComponent.Module module,
      Provider<PhoneSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideOut(module, presenterProvider);
  }

  public static PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory create(
      PhoneSelectionComponent.Module module,
      Provider<PhoneSelectionPresenter> presenterProvider) {
    return new PhoneSelectionComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out provideOut(PhoneSelectionComponent.Module instance,
      Provider<PhoneSelectionPresenter> presenterProvider) {
    // Calling presenterProvider.get() once per request yields a new or shared presenter depending
    // only on how that provider is bound.
    return proxyProvideOut(instance, presenterProvider.get());
  }

  public static Out proxyProvideOut(PhoneSelectionComponent.Module instance,
      PhoneSelectionPresenter presenter) {
    // If provideOutput returns null, this throws a NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.provideOutput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
