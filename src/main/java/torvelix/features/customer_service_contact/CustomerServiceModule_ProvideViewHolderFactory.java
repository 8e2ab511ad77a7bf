package torvelix.features.customer_service_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInputs;
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs;
import torvelix.features.customer_service_contact.presentation.CustomerServiceViewHolder;

/**
 * Builds the CustomerServiceViewHolder by calling the module's createViewHolder with inputs,
 * outputs and a Scheduler, each taken from its own provider. get() delegates to provideViewHolder,
 * which resolves the three providers in argument order. proxyProvideViewHolder then makes the
 * module call and rejects a null result with NullPointerException. In
 * DaggerCustomerServiceComponent the inputs and outputs both come from the same cached
 * ScreenFlowInteractorImpl, and the scheduler is the module's getMainScheduler.
 */
public final class CustomerServiceModule_ProvideViewHolderFactory
    implements Factory<CustomerServiceViewHolder> {
  private final CustomerServiceModule module;

  private final Provider<ScreenFlowInputs> inputsProvider;

  private final Provider<ScreenFlowOutputs> outputsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CustomerServiceModule_ProvideViewHolderFactory(CustomerServiceModule module,
      Provider<ScreenFlowInputs> inputsProvider, Provider<ScreenFlowOutputs> outputsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.inputsProvider = inputsProvider;
    this.outputsProvider = outputsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CustomerServiceViewHolder get() {
    return provideViewHolder(module, inputsProvider, outputsProvider, schedulerProvider);
  }

  public static CustomerServiceModule_ProvideViewHolderFactory create(CustomerServiceModule module,
      Provider<ScreenFlowInputs> inputsProvider, Provider<ScreenFlowOutputs> outputsProvider,
      Provider<Scheduler> schedulerProvider) {
    // Equivalent to the constructor; the component wires this factory through create.
    return new CustomerServiceModule_ProvideViewHolderFactory(module, inputsProvider,
        outputsProvider, schedulerProvider);
  }

  public static CustomerServiceViewHolder provideViewHolder(CustomerServiceModule module,
      Provider<ScreenFlowInputs> inputsProvider, Provider<ScreenFlowOutputs> outputsProvider,
      Provider<Scheduler> schedulerProvider) {
    // On a fresh component, resolving the inputs first builds the executor, coordinator and
    // interactor implementation; the outputs then reuse that cached implementation.
    return proxyProvideViewHolder(module, inputsProvider.get(), outputsProvider.get(), schedulerProvider.get());
  }

  public static CustomerServiceViewHolder proxyProvideViewHolder(CustomerServiceModule instance,
      ScreenFlowInputs inputs, ScreenFlowOutputs outputs, Scheduler mainScheduler) {
    return Preconditions.checkNotNull(instance.createViewHolder(inputs, outputs, mainScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
