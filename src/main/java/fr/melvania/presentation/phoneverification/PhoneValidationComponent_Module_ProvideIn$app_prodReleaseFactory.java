/*
 * Dagger factory for In: each get takes a presenter from presenterProvider and passes it to the
 * module's provideInputs. A null result is rejected with an exception rather than handed on.
 * Whether successive calls share one presenter depends on that provider's scope, not on this
 * class.
 */
package fr.melvania.presentation.phoneverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory
    implements Factory<In> {
  private final PhoneValidationComponent.Module module;

  private final Provider<PhoneValidationPresenter> presenterProvider;

  public PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public In get() {
    return provideInstance(module, presenterProvider);
  }

  public static In provideInstance(
      PhoneValidationComponent.Module module, Provider<PhoneValidationPresenter> presenterProvider) {
    // Calls get on the provider every time; no In is cached here.
    return proxyProvideIn(module, presenterProvider.get());
  }

  public static PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory create(
      PhoneValidationComponent.Module module,
      Provider<PhoneValidationPresenter> presenterProvider) {
    return new PhoneValidationComponent_Module_ProvideIn$app_prodReleaseFactory(
        module, presenterProvider);
  }

  public static In proxyProvideIn(
      PhoneValidationComponent.Module instance, PhoneValidationPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message when provideInputs returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideInputs(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
