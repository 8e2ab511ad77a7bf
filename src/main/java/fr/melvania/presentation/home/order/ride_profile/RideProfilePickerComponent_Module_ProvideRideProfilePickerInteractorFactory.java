/*
 * Assembles the RideProfilePickerInteractor, which the In factory in this package exposes as the
 * input side, from ten dependencies. These are the ride-profile retrievers and selector, the
 * picker interface, a Scheduler, the order and order-configuration coordinators, a ride-reference
 * retriever, a tracker and a secondary-payment interactor. get() hands the module and all ten
 * providers to provide, which resolves each one once per call in declaration order and passes the
 * values by position to checkedProvide. checkedProvide calls provideRideProfilePickerInteractor
 * and null-checks the result. The factory holds only providers, so every get() resolves every
 * dependency again and calls the module again.
 */
package fr.melvania.presentation.home.order.ride_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.RideReferenceRetriever;
import fr.melvania.domain.order.interactor.RideProfileSelector;
import fr.melvania.domain.order.interactor.RideProfilesRetriever;
import fr.melvania.domain.order.interactor.SelectedRideProfileRetriever;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;
import fr.melvania.presentation.home.order.OrderCoordinator;
import fr.melvania.presentation.home.order.order.OrderConfigurationCoordinator;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory
    implements Factory<RideProfilePickerInteractor> {
  private final RideProfilePickerComponent.Module module;

  /**
   * The ten provider fields keep the same order as the parameters of the constructor, create,
   * provide and checkedProvide. Adding or removing a dependency means changing all of these
   * signatures and both forwarding calls together.
   */
  private final Provider<RideProfilesRetriever> retrieverProvider;

  private final Provider<SelectedRideProfileRetriever> selectedRetrieverProvider;

  /**
   * checkedProvide names the resolved value pickerInterface because interface is a reserved word
   * in Java.
   */
  private final Provider<RideProfilePickerInterface> interfaceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RideProfileSelector> selectorProvider;

  /**
   * OrderCoordinator and OrderConfigurationCoordinator are separate types with separate providers.
   * They reach the module as the sixth and seventh arguments.
   */
  private final Provider<OrderCoordinator> coordinatorProvider;

  private final Provider<OrderConfigurationCoordinator> configCoordinatorProvider;

  private final Provider<RideReferenceRetriever> referenceRetrieverProvider;

  /**
   * RideProfilePickerTracker belongs to this package, unlike the domain-layer dependencies
   * imported above.
   */
  private final Provider<RideProfilePickerTracker> trackerProvider;

  /**
   * The secondary-payment interactor is the tenth and last argument to the module.
   */
  private final Provider<SecondaryPaymentInteractor> paymentInteractorProvider;

  /**
   * Stores the providers without calling get() on any of them, so none of the ten dependencies is
   * created until this factory's own get() runs.
   */
  public RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilesRetriever> retrieverProvider,
      Provider<SelectedRideProfileRetriever> selectedRetrieverProvider,
      Provider<RideProfilePickerInterface> interfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RideProfileSelector> selectorProvider,
      Provider<OrderCoordinator> coordinatorProvider,
      Provider<OrderConfigurationCoordinator> configCoordinatorProvider,
      Provider<RideReferenceRetriever> referenceRetrieverProvider,
      Provider<RideProfilePickerTracker> trackerProvider,
      Provider<SecondaryPaymentInteractor> paymentInteractorProvider) {
    this.module = module;
    this.retrieverProvider = retrieverProvider;
    this.selectedRetrieverProvider = selectedRetrieverProvider;
    this.interfaceProvider = interfaceProvider;
    this.schedulerProvider = schedulerProvider;
    this.selectorProvider = selectorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.configCoordinatorProvider = configCoordinatorProvider;
    this.referenceRetrieverProvider = referenceRetrieverProvider;
    this.trackerProvider = trackerProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public RideProfilePickerInteractor get() {
    // Each provider has a distinct type argument, so the compiler rejects a swapped pair in this
    // forwarding call.
    return provide(module, retrieverProvider, selectedRetrieverProvider, interfaceProvider, schedulerProvider, selectorProvider, coordinatorProvider, configCoordinatorProvider, referenceRetrieverProvider, trackerProvider, paymentInteractorProvider);
  }

  public static RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory create(
      RideProfilePickerComponent.Module module,
      Provider<RideProfilesRetriever> retrieverProvider,
      Provider<SelectedRideProfileRetriever> selectedRetrieverProvider,
      Provider<RideProfilePickerInterface> interfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RideProfileSelector> selectorProvider,
      Provider<OrderCoordinator> coordinatorProvider,
      Provider<OrderConfigurationCoordinator> configCoordinatorProvider,
      Provider<RideReferenceRetriever> referenceRetrieverProvider,
      Provider<RideProfilePickerTracker> trackerProvider,
      Provider<SecondaryPaymentInteractor> paymentInteractorProvider) {
    return new RideProfilePickerComponent_Module_ProvideRideProfilePickerInteractorFactory(module, retrieverProvider, selectedRetrieverProvider, interfaceProvider, schedulerProvider, selectorProvider, coordinatorProvider, configCoordinatorProvider, referenceRetrieverProvider, trackerProvider, paymentInteractorProvider);
  }

  public static RideProfilePickerInteractor provide(
      RideProfilePickerComponent.Module instance,
      Provider<RideProfilesRetriever> retrieverProvider,
      Provider<SelectedRideProfileRetriever> selectedRetrieverProvider,
      Provider<RideProfilePickerInterface> interfaceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RideProfileSelector> selectorProvider,
      Provider<OrderCoordinator> coordinatorProvider,
      Provider<OrderConfigurationCoordinator> configCoordinatorProvider,
      Provider<RideReferenceRetriever> referenceRetrieverProvider,
      Provider<RideProfilePickerTracker> trackerProvider,
      Provider<SecondaryPaymentInteractor> paymentInteractorProvider) {
    // Resolution order is: retriever, selected retriever, interface, scheduler, selector, order
    // coordinator, configuration coordinator, reference retriever, tracker, payment interactor. An
    // exception from any provider stops the later ones from being asked, and nothing reaches the
    // module.
    return checkedProvide(instance, retrieverProvider.get(), selectedRetrieverProvider.get(), interfaceProvider.get(), schedulerProvider.get(), selectorProvider.get(), coordinatorProvider.get(), configCoordinatorProvider.get(), referenceRetrieverProvider.get(), trackerProvider.get(), paymentInteractorProvider.get());
  }

  /**
   * Can be called with dependencies already built. The module receives them in the same ten
   * positions, and a null interactor from it becomes a NullPointerException with the fixed
   * message.
   */
  public static RideProfilePickerInteractor checkedProvide(
      RideProfilePickerComponent.Module instance,
      RideProfilesRetriever retriever,
      SelectedRideProfileRetriever selectedRetriever,
      RideProfilePickerInterface pickerInterface,
      Scheduler scheduler,
      RideProfileSelector selector,
      OrderCoordinator orderCoordinator,
      OrderConfigurationCoordinator configCoordinator,
      RideReferenceRetriever referenceRetriever,
      RideProfilePickerTracker tracker,
      SecondaryPaymentInteractor paymentInteractor) {
    return Preconditions.checkNotNull(instance.provideRideProfilePickerInteractor(retriever, selectedRetriever, pickerInterface, scheduler, selector, orderCoordinator, configCoordinator, referenceRetriever, tracker, paymentInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
