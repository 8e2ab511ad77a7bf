/*
 * Builds the AddPaymentPresenter through AddPaymentComponent.Module.provideAddPaymentPresenter
 * from an AddPaymentInteractor, an AddPaymentTracker and a LocalCalendarProvider. get resolves the
 * three providers in that order, hands the values to the module, and creates nothing itself. No
 * instance is kept, so each get yields whatever the module returns for freshly resolved
 * dependencies. A null presenter fails with a NullPointerException.
 */
package fr.melvania.presentation.payment.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.payment.interactor.AddPaymentInteractor;
import fr.melvania.presentation.common.tracking.AddPaymentTracker;

import javax.inject.Provider;

public final class AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory implements Factory<AddPaymentPresenter> {
  private final AddPaymentComponent.Module module;

  private final Provider<AddPaymentInteractor> addPaymentInteractorProvider;

  private final Provider<AddPaymentTracker> addPaymentTrackerProvider;

  /**
   * The name holds Provider twice because the dependency type is itself called
   * LocalCalendarProvider.
   */
  private final Provider<LocalCalendarProvider> localCalendarProviderProvider;

  public AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory(
      AddPaymentComponent.Module module,
      Provider<AddPaymentInteractor> addPaymentInteractorProvider,
      Provider<AddPaymentTracker> addPaymentTrackerProvider,
      Provider<LocalCalendarProvider> localCalendarProviderProvider) {
    this.module = module;
    this.addPaymentInteractorProvider = addPaymentInteractorProvider;
    this.addPaymentTrackerProvider = addPaymentTrackerProvider;
    this.localCalendarProviderProvider = localCalendarProviderProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    return proxyProvidePresenter(module, addPaymentInteractorProvider, addPaymentTrackerProvider, localCalendarProviderProvider);
  }

  /**
   * Returns a new factory over these providers without resolving any of them.
   */
  public static AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory create(
      AddPaymentComponent.Module module,
      Provider<AddPaymentInteractor> addPaymentInteractorProvider,
      Provider<AddPaymentTracker> addPaymentTrackerProvider,
      Provider<LocalCalendarProvider> localCalendarProviderProvider) {
    return new AddPaymentComponent_Module_ProvidePresenter$app_prodReleaseFactory(module, addPaymentInteractorProvider, addPaymentTrackerProvider, localCalendarProviderProvider);
  }

  public static AddPaymentPresenter proxyProvidePresenter(AddPaymentComponent.Module instance,
      Provider<AddPaymentInteractor> addPaymentInteractorProvider,
      Provider<AddPaymentTracker> addPaymentTrackerProvider,
      Provider<LocalCalendarProvider> localCalendarProviderProvider) {
    // The interactor, tracker and calendar provider are each fetched once here, in that order,
    // before the module is called.
    return providePresenter(instance, addPaymentInteractorProvider.get(), addPaymentTrackerProvider.get(), localCalendarProviderProvider.get());
  }

  public static AddPaymentPresenter providePresenter(AddPaymentComponent.Module instance,
      AddPaymentInteractor addPaymentInteractor, AddPaymentTracker addPaymentTracker,
      LocalCalendarProvider localCalendarProvider) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddPaymentPresenter(addPaymentInteractor, addPaymentTracker, localCalendarProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
