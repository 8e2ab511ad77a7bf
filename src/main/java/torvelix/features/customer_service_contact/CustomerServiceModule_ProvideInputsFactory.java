/*
 * Exposes the shared ScreenFlowInteractorImpl as ScreenFlowInputs. get() goes through
 * provideInputs, which takes one implementation from the provider, to proxyProvideInputs. That
 * method passes it to the module's provideInputs and returns that same object after a null check.
 * Because DaggerCustomerServiceComponent caches the implementation with DoubleCheck, the inputs,
 * the outputs and the interactor it hands out are one object.
 */
package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInputs;
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl;

public final class CustomerServiceModule_ProvideInputsFactory implements Factory<ScreenFlowInputs> {
  private final CustomerServiceModule module;

  private final Provider<ScreenFlowInteractorImpl> interactorImplProvider;

  public CustomerServiceModule_ProvideInputsFactory(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ScreenFlowInputs get() {
    return provideInputs(module, interactorImplProvider);
  }

  public static CustomerServiceModule_ProvideInputsFactory create(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    return new CustomerServiceModule_ProvideInputsFactory(module, interactorImplProvider);
  }

  public static ScreenFlowInputs provideInputs(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    return proxyProvideInputs(module, interactorImplProvider.get());
  }

  public static ScreenFlowInputs proxyProvideInputs(CustomerServiceModule instance,
      ScreenFlowInteractorImpl interactorImpl) {
    instance.provideInputs(interactorImpl);
    // A null from the provider fails here with NullPointerException and this message, so it never
    // reaches the view holder that consumes the inputs.
    return Preconditions.checkNotNull(interactorImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
