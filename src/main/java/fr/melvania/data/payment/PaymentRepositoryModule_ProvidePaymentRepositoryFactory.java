/*
 * Supplies the PaymentRepository by resolving a RetrofitConnector, an AppDatabase and an RxJava
 * Scheduler from their providers and passing them to
 * PaymentRepositoryModule.createPaymentRepository. get() delegates to provideWithProviders, which
 * resolves the three providers, and that to provideWithDependencies, which calls the module and
 * refuses a null result. No state is kept beyond the module and the three providers set at
 * construction.
 */
package fr.melvania.data.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.payment.PaymentRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentRepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentRepositoryModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Supplies the Scheduler passed on to the repository; which threads it uses is decided wherever
   * that Scheduler is bound.
   */
  private final Provider<Scheduler> schedulerProvider;

  public PaymentRepositoryModule_ProvidePaymentRepositoryFactory(PaymentRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AppDatabase> databaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each call resolves all three providers and calls the module again; this class caches
    // nothing.
    return provideWithProviders(module, connectorProvider, databaseProvider, schedulerProvider);
  }

  /**
   * Only stores its arguments; no provider is resolved until get() is called.
   */
  public static PaymentRepositoryModule_ProvidePaymentRepositoryFactory create(
      PaymentRepositoryModule module, Provider<RetrofitConnector> connectorProvider,
      Provider<AppDatabase> databaseProvider, Provider<Scheduler> schedulerProvider) {
    return new PaymentRepositoryModule_ProvidePaymentRepositoryFactory(module, connectorProvider, databaseProvider, schedulerProvider);
  }

  public static PaymentRepository provideWithProviders(PaymentRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AppDatabase> databaseProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments resolve left to right: connector, then database, then scheduler; if one provider
    // throws, the later ones are never asked.
    return provideWithDependencies(module, connectorProvider.get(), databaseProvider.get(), schedulerProvider.get());
  }

  public static PaymentRepository provideWithDependencies(PaymentRepositoryModule module,
      RetrofitConnector connector, AppDatabase database, Scheduler scheduler) {
    PaymentRepository provided = module.createPaymentRepository(connector, database, scheduler);
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
