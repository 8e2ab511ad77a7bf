/*
 * Dagger factory for InRideCallPresenter. It stores one Provider for each constructor dependency
 * (phone prompt interactor, tracker, context and scheduler). Each get() resolves all four and
 * constructs a new presenter, keeping no instance between calls.
 */
package fr.melvania.presentation.home.call.prompt;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.domain.history.past.detail.lost.PhonePromptInteractor;
import fr.melvania.presentation.common.tracking.InRideCallTracker;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InRideCallPresenter_Factory implements Factory<InRideCallPresenter> {
  private final Provider<PhonePromptInteractor> phonePromptInteractorProvider;

  private final Provider<InRideCallTracker> trackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers only; nothing is resolved at construction.
   */
  public InRideCallPresenter_Factory(
      Provider<PhonePromptInteractor> phonePromptInteractorProvider,
      Provider<InRideCallTracker> trackerProvider, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    this.phonePromptInteractorProvider = phonePromptInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static InRideCallPresenter_Factory create(
      Provider<PhonePromptInteractor> phonePromptInteractorProvider,
      Provider<InRideCallTracker> trackerProvider, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InRideCallPresenter_Factory(phonePromptInteractorProvider, trackerProvider, contextProvider, schedulerProvider);
  }

  /**
   * Takes providers rather than values, so every call resolves the dependencies again.
   */
  public static InRideCallPresenter newInstance(
      Provider<PhonePromptInteractor> phonePromptInteractorProvider,
      Provider<InRideCallTracker> trackerProvider, Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider) {
    // Dependencies are resolved left to right in constructor order. An exception from one provider
    // stops creation before the rest are queried.
    return new InRideCallPresenter(phonePromptInteractorProvider.get(), trackerProvider.get(), contextProvider.get(), schedulerProvider.get());
  }

  @Override
  public InRideCallPresenter get() {
    // Each call yields a new InRideCallPresenter built from the stored providers.
    return newInstance(phonePromptInteractorProvider, trackerProvider, contextProvider, schedulerProvider);
  }
}
