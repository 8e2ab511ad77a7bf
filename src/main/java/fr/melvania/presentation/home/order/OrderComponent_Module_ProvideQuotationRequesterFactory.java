/*
 * Produces a QuotationRequester by passing a QuotationRepository and a RiderFetchedDataBus to
 * OrderComponent.Module.createQuotationRequester. get() routes through provideFromProvider, which
 * resolves both providers, to proxyProvide, which calls the module and refuses a null result. No
 * instance is kept, so every get() asks both providers again and calls the module again.
 */
package fr.melvania.presentation.home.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.quotation.QuotationRepository;
import fr.melvania.domain.quotation.QuotationRequester;

import javax.inject.Provider;

public final class OrderComponent_Module_ProvideQuotationRequesterFactory implements Factory<QuotationRequester> {
  private final OrderComponent.Module module;

  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<RiderFetchedDataBus> riderFetchedDataBusProvider;

  /**
   * Stores the module and providers as given, without null checks; a null provider fails only
   * later, when get() dereferences it.
   */
  public OrderComponent_Module_ProvideQuotationRequesterFactory(OrderComponent.Module module,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider) {
    this.module = module;
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.riderFetchedDataBusProvider = riderFetchedDataBusProvider;
  }

  @Override
  public QuotationRequester get() {
    return provideFromProvider(module, quotationRepositoryProvider, riderFetchedDataBusProvider);
  }

  public static OrderComponent_Module_ProvideQuotationRequesterFactory create(OrderComponent.Module module,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider) {
    return new OrderComponent_Module_ProvideQuotationRequesterFactory(module, quotationRepositoryProvider, riderFetchedDataBusProvider);
  }

  public static QuotationRequester provideFromProvider(OrderComponent.Module module,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<RiderFetchedDataBus> riderFetchedDataBusProvider) {
    // The repository is resolved before the data bus; if the repository provider throws, the data
    // bus provider is never asked.
    return proxyProvide(module, quotationRepositoryProvider.get(), riderFetchedDataBusProvider.get());
  }

  public static QuotationRequester proxyProvide(OrderComponent.Module instance,
      QuotationRepository quotationRepository, RiderFetchedDataBus riderFetchedDataBus) {
    // A null from createQuotationRequester throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createQuotationRequester(quotationRepository, riderFetchedDataBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
