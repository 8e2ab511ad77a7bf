/*
 * Builds a QuotationMapper from the RiderMapper its provider yields, resolving that provider
 * afresh on each get().
 */
package fr.melvania.data.order.entity;

import dagger.internal.Factory;

import fr.melvania.data.identity.entity.response.RiderMapper;

import javax.inject.Provider;

public final class QuotationMapper_Factory implements Factory<QuotationMapper> {
  private final Provider<RiderMapper> riderMapperProvider;

  public QuotationMapper_Factory(Provider<RiderMapper> riderMapperProvider) {
    this.riderMapperProvider = riderMapperProvider;
  }

  @Override
  public QuotationMapper get() {
    return newInstance(riderMapperProvider);
  }

  public static QuotationMapper_Factory create(Provider<RiderMapper> riderMapperProvider) {
    return new QuotationMapper_Factory(riderMapperProvider);
  }

  /**
   * Takes the provider rather than a RiderMapper and calls get() on it once per new
   * QuotationMapper, so each mapper holds whatever instance the provider returns at that moment.
   */
  public static QuotationMapper newInstance(Provider<RiderMapper> riderMapperProvider) {
    return new QuotationMapper(riderMapperProvider.get());
  }
}
