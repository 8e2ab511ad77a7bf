/*
 * Produces the OrderConfigurationCoordinatorImpl by handing the module the component itself plus
 * five builders: ride reference, payment selector, ride profile picker, product view and schedule
 * view. get() forwards the stored providers to provideInstance, which resolves each of them and
 * then calls provideCoordinator. That method calls the module and rejects a null result. The type
 * built here is the one the coordinator-interface factory in this package takes through its
 * Provider<OrderConfigurationCoordinatorImpl>, and that factory's output feeds the interactor
 * factory.
 */
package fr.melvania.presentation.home.order.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.payment.PaymentSelectorComponent;
import fr.melvania.presentation.home.order.product.ProductViewComponent;
import fr.melvania.presentation.home.order.ride_profile.RideProfilePickerComponent;
import fr.melvania.presentation.home.order.ride_reference.RideReferenceComponent;
import fr.melvania.presentation.home.order.schedule.ScheduleViewComponent;

import javax.inject.Provider;

public final class OrderConfigurationComponent_Module_ProvideCoordinatorFactory implements Factory<OrderConfigurationCoordinatorImpl> {
  private final OrderConfigurationComponent.Module module;

  /**
   * Yields the OrderConfigurationComponent itself, which is passed to the module alongside the
   * builders. Like every provider here, it is asked again on each get(), so each coordinator
   * receives values obtained at its own creation.
   */
  private final Provider<OrderConfigurationComponent> componentProvider;

  private final Provider<RideReferenceComponent.Builder> rideReferenceBuilderProvider;

  private final Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilderProvider;

  private final Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilderProvider;

  private final Provider<ProductViewComponent.Builder> productViewBuilderProvider;

  private final Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider;

  /**
   * Only stores the module and six providers and calls none of them, so constructing the factory
   * creates no objects in the graph.
   */
  public OrderConfigurationComponent_Module_ProvideCoordinatorFactory(
      OrderConfigurationComponent.Module module,
      Provider<OrderConfigurationComponent> componentProvider,
      Provider<RideReferenceComponent.Builder> rideReferenceBuilderProvider,
      Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilderProvider,
      Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilderProvider,
      Provider<ProductViewComponent.Builder> productViewBuilderProvider,
      Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.rideReferenceBuilderProvider = rideReferenceBuilderProvider;
    this.paymentSelectorBuilderProvider = paymentSelectorBuilderProvider;
    this.rideProfilePickerBuilderProvider = rideProfilePickerBuilderProvider;
    this.productViewBuilderProvider = productViewBuilderProvider;
    this.scheduleViewComponentBuilderProvider = scheduleViewComponentBuilderProvider;
  }

  /**
   * The factory holds no instance, so every call runs the module again. Two get() calls give two
   * coordinators unless the module returns a shared one.
   */
  @Override
  public OrderConfigurationCoordinatorImpl get() {
    return provideInstance(module, componentProvider, rideReferenceBuilderProvider, paymentSelectorBuilderProvider, rideProfilePickerBuilderProvider, productViewBuilderProvider, scheduleViewComponentBuilderProvider);
  }

  public static OrderConfigurationComponent_Module_ProvideCoordinatorFactory create(
      OrderConfigurationComponent.Module module,
      Provider<OrderConfigurationComponent> componentProvider,
      Provider<RideReferenceComponent.Builder> rideReferenceBuilderProvider,
      Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilderProvider,
      Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilderProvider,
      Provider<ProductViewComponent.Builder> productViewBuilderProvider,
      Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider) {
    return new OrderConfigurationComponent_Module_ProvideCoordinatorFactory(module, componentProvider, rideReferenceBuilderProvider, paymentSelectorBuilderProvider, rideProfilePickerBuilderProvider, productViewBuilderProvider, scheduleViewComponentBuilderProvider);
  }

  /**
   * Resolves all six providers before the module runs, in parameter order: component, ride
   * reference, payment selector, ride profile picker, product view, schedule view. An exception
   * from any provider stops the later ones and the module call.
   */
  public static OrderConfigurationCoordinatorImpl provideInstance(
      OrderConfigurationComponent.Module instance,
      Provider<OrderConfigurationComponent> componentProvider,
      Provider<RideReferenceComponent.Builder> rideReferenceBuilderProvider,
      Provider<PaymentSelectorComponent.Builder> paymentSelectorBuilderProvider,
      Provider<RideProfilePickerComponent.Builder> rideProfilePickerBuilderProvider,
      Provider<ProductViewComponent.Builder> productViewBuilderProvider,
      Provider<ScheduleViewComponent.Builder> scheduleViewComponentBuilderProvider) {
    return provideCoordinator(instance, componentProvider.get(), rideReferenceBuilderProvider.get(), paymentSelectorBuilderProvider.get(), rideProfilePickerBuilderProvider.get(), productViewBuilderProvider.get(), scheduleViewComponentBuilderProvider.get());
  }

  public static OrderConfigurationCoordinatorImpl provideCoordinator(
      OrderConfigurationComponent.Module instance, OrderConfigurationComponent component,
      RideReferenceComponent.Builder rideReferenceBuilder,
      PaymentSelectorComponent.Builder paymentSelectorBuilder,
      RideProfilePickerComponent.Builder rideProfilePickerBuilder,
      ProductViewComponent.Builder productViewBuilder,
      ScheduleViewComponent.Builder scheduleViewComponentBuilder) {
    return Preconditions.checkNotNull(instance.provideCoordinator(component, rideReferenceBuilder, paymentSelectorBuilder, rideProfilePickerBuilder, productViewBuilder, scheduleViewComponentBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
