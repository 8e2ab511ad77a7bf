/*
 * Produces the OrderConfigurationViewHolder by passing an AddressMarkerManager, the
 * OrderConfigurationPresenter and a Scheduler to the module. get() resolves those three providers
 * in that order through provideInstance, then calls provideOrderConfigurationViewHolder. That
 * method throws a NullPointerException if the module returns null. The presenter it consumes is
 * the type the presenter factory in this package produces, which places this factory after that
 * one in the shown chain.
 */
package fr.melvania.presentation.home.order.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory implements Factory<OrderConfigurationViewHolder> {
  private final OrderConfigurationComponent.Module module;

  private final Provider<AddressMarkerManager> addressMarkerManagerProvider;

  /**
   * Resolving this provider builds or fetches a presenter. If the presenter factory in this
   * package backs it, that also resolves the presenter's interactor and tracker, all inside this
   * view holder's get() call.
   */
  private final Provider<OrderConfigurationPresenter> presenterProvider;

  private final Provider<Scheduler> schedulerProvider;

  public OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory(
      OrderConfigurationComponent.Module module,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<OrderConfigurationPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.addressMarkerManagerProvider = addressMarkerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderConfigurationViewHolder get() {
    return provideInstance(module, addressMarkerManagerProvider, presenterProvider, schedulerProvider);
  }

  public static OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory create(
      OrderConfigurationComponent.Module module,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<OrderConfigurationPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    return new OrderConfigurationComponent_Module_ProvideOrderConfigurationViewHolderFactory(module, addressMarkerManagerProvider, presenterProvider, schedulerProvider);
  }

  /**
   * The AddressMarkerManager resolved here and the one the presenter receives come from separate
   * provider calls. Whether they are the same object depends on how that binding is scoped.
   */
  public static OrderConfigurationViewHolder provideInstance(
      OrderConfigurationComponent.Module instance,
      Provider<AddressMarkerManager> addressMarkerManagerProvider,
      Provider<OrderConfigurationPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    return provideOrderConfigurationViewHolder(instance, addressMarkerManagerProvider.get(), presenterProvider.get(), schedulerProvider.get());
  }

  public static OrderConfigurationViewHolder provideOrderConfigurationViewHolder(
      OrderConfigurationComponent.Module instance, AddressMarkerManager addressMarkerManager,
      OrderConfigurationPresenter presenter, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideOrderConfigurationViewHolder(addressMarkerManager, presenter, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
