/*
 * Dagger Factory that constructs a new VerifyPromoCodeInteractor on each get() from a repository
 * provider and two RxJava 1 Scheduler providers. Each get() goes through newInstance, which
 * queries every provider once and calls the constructor. create and the constructor only store the
 * providers.
 */
package fr.melvania.domain.promocode.interactor;

import dagger.internal.Factory;

import fr.melvania.domain.promocode.PromoCodeRepository;

import javax.inject.Provider;

import rx.Scheduler;

public final class VerifyPromoCodeInteractor_Factory implements Factory<VerifyPromoCodeInteractor> {
  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  /**
   * rx.Scheduler, the RxJava 1 type the interactor's constructor takes, not the io.reactivex type
   * used by the deep link factory.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public VerifyPromoCodeInteractor_Factory(
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public VerifyPromoCodeInteractor get() {
    return newInstance(promoCodeRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static VerifyPromoCodeInteractor_Factory create(
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new VerifyPromoCodeInteractor_Factory(promoCodeRepositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static VerifyPromoCodeInteractor newInstance(
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    // Arguments follow the constructor order: repository, subscribe scheduler, observe scheduler;
    // swapping the two scheduler providers would still compile but swap the schedulers.
    return new VerifyPromoCodeInteractor(promoCodeRepositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }
}
