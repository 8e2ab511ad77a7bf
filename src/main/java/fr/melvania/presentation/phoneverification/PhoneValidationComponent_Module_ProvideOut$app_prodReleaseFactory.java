/*
 * Dagger factory for Out, the twin of the In factory: each get pulls a presenter from
 * presenterProvider and hands it to the module's provideOutputs. A null from that method becomes
 * an exception, so callers never receive null. Any sharing of the presenter across calls comes
 * from the provider's scope.
 */
package fr.melvania.presentation.phoneverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory
    implements Factory<Out> {
  private final PhoneValidationComponent.Module module;

  private final Provider<PhoneValidationPresenter> presenterProvider;

  public PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(
      PhoneValidationComponent.Module module, Provider<PhoneValidationPresenter> presenterProvider) {
    // Nothing is cached; each call asks the provider again and builds a new Out through the
    // module.
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory create(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationPresenter> presenterProvider) {
    return new PhoneValidationComponent_Module_ProvideOut$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static Out proxyProvideOut(
      PhoneValidationComponent.Module instance, PhoneValidationPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message when provideOutputs returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideOutputs(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
