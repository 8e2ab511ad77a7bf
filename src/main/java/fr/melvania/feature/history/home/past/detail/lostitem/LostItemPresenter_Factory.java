/*
 * Creates LostItemPresenter instances for Dagger from six providers: a time-zone calendar
 * provider, the ride detail state interactor, the phone prompt interactor, the user interactor, a
 * scheduler and the lost-item tracker. The constructor only stores the providers. get() hands them
 * to the static newInstance, which resolves each one and calls the presenter constructor, so every
 * get() yields a new presenter.
 */
package fr.melvania.feature.history.home.past.detail.lostitem;

import dagger.internal.Factory;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.RideDetailStateInteractor;
import fr.melvania.presentation.common.tracking.LostItemTracker;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LostItemPresenter_Factory implements Factory<LostItemPresenter> {
  /**
   * A javax Provider wrapping TimeZoneCalendarProvider, not the calendar provider itself.
   * newInstance calls get() on it before passing the value to the presenter.
   */
  private final Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  private final Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider;

  private final Provider<PhonePromptInteractor> phonePromptInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only one Scheduler enters the presenter, and which scheduler it is depends on the binding this
   * provider is wired to.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LostItemTracker> lostItemTrackerProvider;

  public LostItemPresenter_Factory(Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider,
      Provider<PhonePromptInteractor> phonePromptInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LostItemTracker> lostItemTrackerProvider) {
    this.timeZoneCalendarProvider = timeZoneCalendarProvider;
    this.rideDetailStateInteractorProvider = rideDetailStateInteractorProvider;
    this.phonePromptInteractorProvider = phonePromptInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.lostItemTrackerProvider = lostItemTrackerProvider;
  }

  @Override
  public LostItemPresenter get() {
    // Delegates so that construction lives in one static method, which callers can also use
    // without an instance.
    return newInstance(timeZoneCalendarProvider, rideDetailStateInteractorProvider, phonePromptInteractorProvider, userInteractorProvider, schedulerProvider, lostItemTrackerProvider);
  }

  public static LostItemPresenter_Factory create(
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider,
      Provider<PhonePromptInteractor> phonePromptInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Scheduler> schedulerProvider,
      Provider<LostItemTracker> lostItemTrackerProvider) {
    return new LostItemPresenter_Factory(timeZoneCalendarProvider, rideDetailStateInteractorProvider, phonePromptInteractorProvider, userInteractorProvider, schedulerProvider, lostItemTrackerProvider);
  }

  public static LostItemPresenter newInstance(Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider,
      Provider<RideDetailStateInteractor> rideDetailStateInteractorProvider,
      Provider<PhonePromptInteractor> phonePromptInteractorProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<Scheduler> schedulerProvider, Provider<LostItemTracker> lostItemTrackerProvider) {
    // Dependencies are resolved left to right in constructor argument order. If any provider
    // throws, the later ones are not called and no presenter is created.
    return new LostItemPresenter(timeZoneCalendarProvider.get(), rideDetailStateInteractorProvider.get(), phonePromptInteractorProvider.get(), userInteractorProvider.get(), schedulerProvider.get(), lostItemTrackerProvider.get());
  }
}
