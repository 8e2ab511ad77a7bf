/*
 * Builds a DeletePaymentInteractor for Dagger by resolving four dependencies and passing them to
 * the module's deletePaymentInteractor method. Those dependencies are the payment and identity
 * repositories, the rider-fetched data bus and the user interactor. get delegates to
 * provideInstance, which reads each provider and hands the values to
 * proxyProvideDeletePaymentInteractor, where the module is called and its result null-checked.
 * create and the constructor only store the module and providers, so nothing is resolved until get
 * runs. No interactor is cached here, so every get calls the module method again.
 */
package fr.melvania.presentation.payment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.payment.PaymentRepository;
import fr.melvania.domain.payment.interactor.DeletePaymentInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.payment.detail.PaymentDetailComponent.Module;

import javax.inject.Provider;

public final class PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory
    implements Factory<DeletePaymentInteractor> {
  /**
   * Module whose deletePaymentInteractor method does the actual construction; it is called once
   * per get.
   */
  private final Module module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory(
      Module module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public DeletePaymentInteractor get() {
    // Each call resolves all four providers again, so whether repositories are shared between
    // calls depends only on how those providers are scoped.
    return provideInstance(
        module,
        paymentRepositoryProvider,
        identityRepositoryProvider,
        riderFetchedDataBusProvider,
        userInteractorProvider);
  }

  /**
   * Static entry point that needs no factory instance; providers are read in parameter order:
   * payment repository, identity repository, rider data bus, then user interactor.
   */
  public static DeletePaymentInteractor provideInstance(
      Module module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return proxyProvideDeletePaymentInteractor(
        module,
        paymentRepositoryProvider.get(),
        identityRepositoryProvider.get(),
        riderFetchedDataBusProvider.get(),
        userInteractorProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is asked for a value until get is called.
   */
  public static PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory create(
      Module module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new PaymentDetailComponent_Module_ProvideDeletePaymentInteractorFactory(
        module,
        paymentRepositoryProvider,
        identityRepositoryProvider,
        riderFetchedDataBusProvider,
        userInteractorProvider);
  }

  public static DeletePaymentInteractor proxyProvideDeletePaymentInteractor(
      Module instance,
      PaymentRepository paymentRepository,
      IdentityRepository identityRepository,
      RiderFetchedDataBus riderFetchedDataBus,
      UserInteractor userInteractor) {
    // If the module returns null, Preconditions throws NullPointerException with the message
    // below, so a null interactor never reaches the presenter.
    return Preconditions.checkNotNull(
        instance.deletePaymentInteractor(
            paymentRepository, identityRepository, riderFetchedDataBus, userInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
