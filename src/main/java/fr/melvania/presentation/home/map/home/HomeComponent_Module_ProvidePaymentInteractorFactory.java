/*
 * Builds a PaymentInteractor through the HomeComponent module from three dependencies: a
 * RiderFetchedDataBus, a PaymentRepository and a SecondaryPaymentInteractor. get() hands the
 * stored providers to provideFromProviders, which resolves them and calls provideChecked.
 * provideChecked calls providePaymentInteractor and throws NullPointerException if it returned
 * null. Only the providers are stored, so each get() resolves all three dependencies and calls the
 * module again.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.payment.PaymentRepository;
import fr.melvania.domain.payment.interactor.PaymentInteractor;
import fr.melvania.domain.payment.interactor.SecondaryPaymentInteractor;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvidePaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final HomeComponent.Module module;

  private final Provider<RiderFetchedDataBus> busProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<SecondaryPaymentInteractor> secondaryInteractorProvider;

  public HomeComponent_Module_ProvidePaymentInteractorFactory(HomeComponent.Module module,
      Provider<RiderFetchedDataBus> busProvider, Provider<PaymentRepository> repositoryProvider,
      Provider<SecondaryPaymentInteractor> secondaryInteractorProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondaryInteractorProvider = secondaryInteractorProvider;
  }

  public static HomeComponent_Module_ProvidePaymentInteractorFactory create(
      HomeComponent.Module module, Provider<RiderFetchedDataBus> busProvider,
      Provider<PaymentRepository> repositoryProvider,
      Provider<SecondaryPaymentInteractor> secondaryInteractorProvider) {
    return new HomeComponent_Module_ProvidePaymentInteractorFactory(module, busProvider, repositoryProvider, secondaryInteractorProvider);
  }

  public static PaymentInteractor provideFromProviders(HomeComponent.Module module,
      Provider<RiderFetchedDataBus> busProvider, Provider<PaymentRepository> repositoryProvider,
      Provider<SecondaryPaymentInteractor> secondaryInteractorProvider) {
    // Resolution runs left to right: bus, then repository, then secondary interactor. If any one
    // of them throws, the module is not called and no PaymentInteractor is built.
    return provideChecked(module, busProvider.get(), repositoryProvider.get(), secondaryInteractorProvider.get());
  }

  public static PaymentInteractor provideChecked(HomeComponent.Module module,
      RiderFetchedDataBus bus, PaymentRepository repository,
      SecondaryPaymentInteractor secondaryInteractor) {
    // The three resolved values are passed by position in the same order as the fields. Their
    // types differ, so swapping them would not compile.
    PaymentInteractor providePaymentInteractor = module.providePaymentInteractor(bus, repository, secondaryInteractor);
    Preconditions.checkNotNull(providePaymentInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return providePaymentInteractor;
  }

  @Override
  public PaymentInteractor get() {
    return provideFromProviders(module, busProvider, repositoryProvider, secondaryInteractorProvider);
  }
}
