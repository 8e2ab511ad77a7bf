package torvelix.features.customer_service_contact;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import torvelix.features.customer_service_contact.domain.ScreenFlowInputs;
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractor;
import torvelix.features.customer_service_contact.domain.ScreenFlowInteractorImpl;
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs;
import torvelix.features.customer_service_contact.presentation.CustomerServiceViewHolder;

/**
 * Wires CustomerServiceModule into the CustomerServiceComponent interface with Dagger providers.
 * The builder requires a module, and the constructor then builds every provider in initialize.
 * Each provider is wrapped in DoubleCheck, so it creates its object on the first get() and reuses
 * it for the life of this component. Nothing is created until a getter runs. The four getters read
 * from providers that share one chain: executor, coordinator, interactor implementation, then
 * inputs, outputs and view holder.
 */
public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
  private Provider<CustomerServiceComponent> coordinatorComponentProvider;

  private Provider<Executor> executorProvider;

  private Provider<CustomerServiceCoordinatorImpl> coordinatorImplProvider;

  private Provider<CustomerServiceCoordinator> coordinatorProvider;

  private Provider<ScreenFlowInteractorImpl> interactorImplProvider;

  private Provider<ScreenFlowInputs> inputsProvider;

  private Provider<ScreenFlowOutputs> outputsProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<CustomerServiceViewHolder> viewHolderProvider;

  private Provider<ScreenFlowInteractor> interactorProvider;

  private DaggerCustomerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static CustomerServiceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This provider returns the component itself. The coordinator implementation receives it, so
    // the coordinator can reach the component that owns it.
    this.coordinatorComponentProvider = InstanceFactory.create(this);
    // Order matters: each factory captures the provider fields it is given at this moment. A
    // provider must therefore be assigned before any line that passes it on, or the factory would
    // keep null and fail on its first get().
    this.executorProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideExecutorFactory.create(builder.module));
    this.coordinatorImplProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideCoordinatorImplFactory.create(builder.module,
            coordinatorComponentProvider, executorProvider));
    // Returns the same cached implementation under the interface type, so this provider and
    // getCoordinator() yield one object.
    this.coordinatorProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideCoordinatorFactory.create(builder.module,
            coordinatorImplProvider));
    this.interactorImplProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideInteractorImplFactory.create(
        builder.module, coordinatorProvider));
    // Inputs, outputs and the interactor all return the one cached ScreenFlowInteractorImpl.
    this.inputsProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideInputsFactory.create(builder.module,
            interactorImplProvider));
    this.outputsProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideOutputsFactory.create(builder.module,
            interactorImplProvider));
    this.schedulerProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideMainSchedulerFactory.create(builder.module));
    this.viewHolderProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideViewHolderFactory.create(builder.module,
            inputsProvider, outputsProvider, schedulerProvider));
    this.interactorProvider =
        DoubleCheck.provider(CustomerServiceModule_ProvideInteractorFactory.create(builder.module,
            interactorImplProvider));
  }

  @Override
  public ScreenFlowInteractor getInteractor() {
    return interactorProvider.get();
  }

  @Override
  public CustomerServiceCoordinatorImpl getCoordinator() {
    // Returns the implementation type rather than CustomerServiceCoordinator; the first call also
    // creates the executor.
    return coordinatorImplProvider.get();
  }

  @Override
  public ScreenFlowInputs getInputs() {
    return inputsProvider.get();
  }

  @Override
  public CustomerServiceViewHolder getViewHolder() {
    return viewHolderProvider.get();
  }

  private static final class Builder implements CustomerServiceComponent.Builder {
    private CustomerServiceModule module;

    @Override
    public CustomerServiceComponent build() {
      // Fails fast with IllegalStateException naming the module class when no module was supplied.
      if (module == null) {
        throw new IllegalStateException(CustomerServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerServiceComponent(this);
    }

    @Override
    public CustomerServiceComponent.Builder module(CustomerServiceModule module) {
      customerServiceModule(module);
      return this;
    }

    /**
     * Rejects a null module with NullPointerException, so build() sees null only if this method
     * was never called.
     */
    public Builder customerServiceModule(CustomerServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
