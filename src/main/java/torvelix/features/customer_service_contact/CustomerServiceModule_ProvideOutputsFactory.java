package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl;
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs;

/**
 * Exposes the shared ScreenFlowInteractorImpl as ScreenFlowOutputs. get() goes through
 * provideOutputs to proxyProvideOutputs, which hands the implementation to the module's
 * provideOutputs and returns the same object after a null check. DaggerCustomerServiceComponent
 * passes this output, together with the inputs, to the view holder. Both come from one
 * DoubleCheck-wrapped implementation provider, so the view holder receives a single object under
 * two types.
 */
public final class CustomerServiceModule_ProvideOutputsFactory
    implements Factory<ScreenFlowOutputs> {
  private final CustomerServiceModule module;

  private final Provider<ScreenFlowInteractorImpl> interactorImplProvider;

  public CustomerServiceModule_ProvideOutputsFactory(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ScreenFlowOutputs get() {
    return provideOutputs(module, interactorImplProvider);
  }

  public static CustomerServiceModule_ProvideOutputsFactory create(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    return new CustomerServiceModule_ProvideOutputsFactory(module, interactorImplProvider);
  }

  public static ScreenFlowOutputs provideOutputs(CustomerServiceModule module,
      Provider<ScreenFlowInteractorImpl> interactorImplProvider) {
    return proxyProvideOutputs(module, interactorImplProvider.get());
  }

  public static ScreenFlowOutputs proxyProvideOutputs(CustomerServiceModule instance,
      ScreenFlowInteractorImpl interactorImpl) {
    instance.provideOutputs(interactorImpl);
    // Throws NullPointerException with this message if the provider gave null.
    return Preconditions.checkNotNull(interactorImpl,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
