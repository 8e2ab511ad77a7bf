/*
 * Supplies a QuotationRepository to the dependency graph through
 * QuotationModule.createQuotationRepository. get() resolves a RetrofitConnector and a Scheduler
 * from their providers and passes them to the module, connector first. The static create,
 * provideFromProviders and proxy methods lead to the same call without a factory instance.
 */
package fr.melvania.data.quotation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.quotation.QuotationRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class QuotationModule_ProvideQuotationRepositoryFactory implements Factory<QuotationRepository> {
  private final QuotationModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public QuotationModule_ProvideQuotationRepositoryFactory(QuotationModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * No instance is cached: each call resolves both providers again and builds through the module
   * anew.
   */
  @Override
  public QuotationRepository get() {
    return provideFromProviders(module, connectorProvider, schedulerProvider);
  }

  public static QuotationModule_ProvideQuotationRepositoryFactory create(QuotationModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<Scheduler> schedulerProvider) {
    return new QuotationModule_ProvideQuotationRepositoryFactory(module, connectorProvider, schedulerProvider);
  }

  public static QuotationRepository provideFromProviders(QuotationModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<Scheduler> schedulerProvider) {
    return proxyProvideQuotationRepository(module, connectorProvider.get(), schedulerProvider.get());
  }

  /**
   * Argument order follows createQuotationRepository(connector, scheduler). A null result throws
   * NullPointerException with the given message instead of being injected.
   */
  public static QuotationRepository proxyProvideQuotationRepository(QuotationModule instance,
      RetrofitConnector connector, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.createQuotationRepository(connector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
