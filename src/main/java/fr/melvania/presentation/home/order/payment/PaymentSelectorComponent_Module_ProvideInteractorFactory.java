/*
 * Creates the PaymentSelectorInteractor. get() resolves a PaymentSelectorTracker and an RxJava
 * Scheduler from their providers and forwards both, tracker first, to the module's
 * createInteractor, then null-checks the result.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvideInteractorFactory implements Factory<PaymentSelectorInteractor> {
  private final PaymentSelectorComponent.Module module;

  private final Provider<PaymentSelectorTracker> trackerProvider;

  /**
   * An RxJava Scheduler. Which threads it runs work on is decided by whoever binds this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public PaymentSelectorComponent_Module_ProvideInteractorFactory(PaymentSelectorComponent.Module module,
      Provider<PaymentSelectorTracker> trackerProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PaymentSelectorComponent_Module_ProvideInteractorFactory create(
      PaymentSelectorComponent.Module module, Provider<PaymentSelectorTracker> trackerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PaymentSelectorComponent_Module_ProvideInteractorFactory(module, trackerProvider, schedulerProvider);
  }

  public static PaymentSelectorInteractor provideInstance(PaymentSelectorComponent.Module module,
      Provider<PaymentSelectorTracker> trackerProvider, Provider<Scheduler> schedulerProvider) {
    // Both providers are asked on every call, tracker before scheduler, because Java evaluates
    // arguments left to right.
    return proxyProvideInteractor(module, trackerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point for callers that already hold resolved values. It skips the providers but
   * keeps the null check, which throws NullPointerException if createInteractor returns null.
   */
  public static PaymentSelectorInteractor proxyProvideInteractor(
      PaymentSelectorComponent.Module module, PaymentSelectorTracker tracker, Scheduler scheduler) {
    return Preconditions.checkNotNull(module.createInteractor(tracker, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentSelectorInteractor get() {
    return provideInstance(module, trackerProvider, schedulerProvider);
  }
}
