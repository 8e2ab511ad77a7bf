/*
 * Exposes the shared ScreenFlowInteractorImpl as ScreenFlowInteractor, the type
 * DaggerCustomerServiceComponent returns from getInteractor(). The call path runs get(), then
 * provideInteractor, then proxyProvideInteractor, which hands the implementation to the module's
 * provideInteractor and returns that same object once it is known to be non-null. The factory
 * caches nothing; the component's DoubleCheck wrappers make the interactor the same instance as
 * the inputs and outputs.
 */
package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInteractor;
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl;

public final class CustomerServiceModule_ProvideInteractorFactory
    implements Factory<ScreenFlowInteractor> {
  private final CustomerServiceModule module;

  private final Provider<ScreenFlowInteractorImpl> interactorImplProvider;

  public CustomerServiceModule_ProvideInteractorFactory(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ScreenFlowInteractor get() {
    return provideInteractor(module, interactorImplProvider);
  }

  public static CustomerServiceModule_ProvideInteractorFactory create(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    return new CustomerServiceModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  public static ScreenFlowInteractor provideInteractor(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    // Each call pulls from the provider anew, but with the component's cached provider that still
    // yields one object.
    return proxyProvideInteractor(module, interactorImplProvider.get());
  }

  public static ScreenFlowInteractor proxyProvideInteractor(CustomerServiceModule instance,
      ScreenFlowInteractorImpl interactorImpl) {
    instance.provideInteractor(interactorImpl);
    return Preconditions.checkNotNull(interactorImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
