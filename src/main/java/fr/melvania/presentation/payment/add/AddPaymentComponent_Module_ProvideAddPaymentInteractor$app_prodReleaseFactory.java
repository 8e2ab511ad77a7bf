/*
 * Creates an AddPaymentInteractor from six collaborators: the rider-fetched data bus, the payment
 * repository, the user interactor, the encrypter, the app injector and a scheduler. get passes the
 * providers to the static proxy. The proxy resolves each one in that order and hands the values to
 * AddPaymentComponent.Module.provideAddPaymentInteractor. No value is cached, so every get calls
 * each provider and the module again, and a null result becomes a NullPointerException.
 */
package fr.melvania.presentation.payment.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.AppInjector;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.payment.AdyenEncrypter;
import fr.melvania.domain.payment.PaymentRepository;
import fr.melvania.domain.payment.interactor.AddPaymentInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory implements Factory<AddPaymentInteractor> {
  private final AddPaymentComponent.Module module;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AdyenEncrypter> adyenEncrypterProvider;

  /**
   * The AppInjector itself is one of the dependencies, so the interactor receives the injector as
   * well as prebuilt objects.
   */
  private final Provider<AppInjector> appInjectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory(
      AddPaymentComponent.Module module,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AdyenEncrypter> adyenEncrypterProvider, Provider<AppInjector> appInjectorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.adyenEncrypterProvider = adyenEncrypterProvider;
    this.appInjectorProvider = appInjectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddPaymentInteractor get() {
    return proxyProvideAddPaymentInteractor(module, riderFetchedDataBusProvider, paymentRepositoryProvider, userInteractorProvider, adyenEncrypterProvider, appInjectorProvider, schedulerProvider);
  }

  /**
   * Static counterpart of the constructor; it returns a factory bound to these providers.
   */
  public static AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory create(
      AddPaymentComponent.Module module,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AdyenEncrypter> adyenEncrypterProvider, Provider<AppInjector> appInjectorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddPaymentComponent_Module_ProvideAddPaymentInteractor$app_prodReleaseFactory(module, riderFetchedDataBusProvider, paymentRepositoryProvider, userInteractorProvider, adyenEncrypterProvider, appInjectorProvider, schedulerProvider);
  }

  /**
   * Can be called without a factory instance; get takes this same path.
   */
  public static AddPaymentInteractor proxyProvideAddPaymentInteractor(
      AddPaymentComponent.Module instance,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AdyenEncrypter> adyenEncrypterProvider, Provider<AppInjector> appInjectorProvider,
      Provider<Scheduler> schedulerProvider) {
    // Each provider is resolved once per call, left to right, before the module method runs. If a
    // provider throws, no later provider is asked.
    return provideAddPaymentInteractor(instance, riderFetchedDataBusProvider.get(), paymentRepositoryProvider.get(), userInteractorProvider.get(), adyenEncrypterProvider.get(), appInjectorProvider.get(), schedulerProvider.get());
  }

  public static AddPaymentInteractor provideAddPaymentInteractor(
      AddPaymentComponent.Module instance, RiderFetchedDataBus riderFetchedDataBus,
      PaymentRepository paymentRepository, UserInteractor userInteractor,
      AdyenEncrypter adyenEncrypter, AppInjector appInjector, Scheduler scheduler) {
    // The module method receives concrete values, not providers, so the interactor cannot defer
    // resolving any of them.
    return Preconditions.checkNotNull(instance.provideAddPaymentInteractor(riderFetchedDataBus, paymentRepository, userInteractor, adyenEncrypter, appInjector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
