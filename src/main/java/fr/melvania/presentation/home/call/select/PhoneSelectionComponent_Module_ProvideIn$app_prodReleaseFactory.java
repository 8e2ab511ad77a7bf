/*
 * Builds the In value for the phone-selection screen by handing a PhoneSelectionPresenter to the
 * module's provideInput(). Each get() call asks presenterProvider for a presenter at that moment,
 * then passes it through provideIn and proxyProvideIn, which rejects a null result.
 */
package fr.melvania.presentation.home.call.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory implements Factory<In> {
  private final PhoneSelectionComponent.Module module;

  private final Provider<PhoneSelectionPresenter> presenterProvider;

  public PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(
      PhoneSelectionComponent.Module module,
      Provider<PhoneSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideIn(module, presenterProvider);
  }

  public static PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory create(
      PhoneSelectionComponent.Module module,
      Provider<PhoneSelectionPresenter> presenterProvider) {
    return new PhoneSelectionComponent_Module_ProvideIn$app_prodReleaseFactory(module, presenterProvider);
  }

  public static In provideIn(PhoneSelectionComponent.Module instance, Provider<PhoneSelectionPresenter> presenterProvider) {
    // The presenter is resolved here, not in the constructor, so the scoping of presenterProvider
    // decides whether In and Out end up sharing one presenter.
    return proxyProvideIn(instance, presenterProvider.get());
  }

  public static In proxyProvideIn(PhoneSelectionComponent.Module instance, PhoneSelectionPresenter presenter) {
    // A null from provideInput throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideInput(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
