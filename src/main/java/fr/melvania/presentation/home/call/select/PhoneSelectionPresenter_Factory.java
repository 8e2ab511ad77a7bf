/*
 * Creates PhoneSelectionPresenter instances from four providers: the phone-call interactor, the
 * default phone number string, the selection tracker and an RxJava Scheduler. The providers are
 * stored at construction and not read until get(), which forwards them to newInstance. newInstance
 * calls each provider once, in constructor-argument order, so every presenter receives freshly
 * resolved dependencies unless a provider itself returns a shared object.
 */
package fr.melvania.presentation.home.call.select;

import dagger.internal.Factory;

import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.presentation.common.tracking.PhoneSelectionTracker;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PhoneSelectionPresenter_Factory implements Factory<PhoneSelectionPresenter> {
  private final Provider<PhoneCallInteractor> phoneCallInteractorProvider;

  private final Provider<String> defaultPhoneNumberProvider;

  private final Provider<PhoneSelectionTracker> phoneSelectionTrackerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PhoneSelectionPresenter_Factory(
      Provider<PhoneCallInteractor> phoneCallInteractorProvider,
      Provider<String> defaultPhoneNumberProvider,
      Provider<PhoneSelectionTracker> phoneSelectionTrackerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.phoneCallInteractorProvider = phoneCallInteractorProvider;
    this.defaultPhoneNumberProvider = defaultPhoneNumberProvider;
    this.phoneSelectionTrackerProvider = phoneSelectionTrackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhoneSelectionPresenter get() {
    // No presenter is cached here, so two get() calls yield two distinct presenter objects.
    return newInstance(phoneCallInteractorProvider, defaultPhoneNumberProvider, phoneSelectionTrackerProvider, schedulerProvider);
  }

  public static PhoneSelectionPresenter_Factory create(
      Provider<PhoneCallInteractor> phoneCallInteractorProvider,
      Provider<String> defaultPhoneNumberProvider,
      Provider<PhoneSelectionTracker> phoneSelectionTrackerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PhoneSelectionPresenter_Factory(phoneCallInteractorProvider, defaultPhoneNumberProvider, phoneSelectionTrackerProvider, schedulerProvider);
  }

  public static PhoneSelectionPresenter newInstance(
      Provider<PhoneCallInteractor> phoneCallInteractorProvider,
      Provider<String> defaultPhoneNumberProvider,
      Provider<PhoneSelectionTracker> phoneSelectionTrackerProvider,
      Provider<Scheduler> schedulerProvider) {
    // Dependencies are resolved in argument order: interactor, default number, tracker, scheduler;
    // a provider that throws stops construction before the later providers are queried.
    return new PhoneSelectionPresenter(phoneCallInteractorProvider.get(), defaultPhoneNumberProvider.get(), phoneSelectionTrackerProvider.get(), schedulerProvider.get());
  }
}
