/*
 * Builds RideMapper instances for injection by calling the RideMapper constructor directly with a
 * QuotationMapper and a TimeZoneCalendarProvider. get() delegates to newInstance, which resolves
 * both Providers at that moment, so each get() call yields a new RideMapper.
 */
package fr.melvania.data.ride.entity;

import dagger.internal.Factory;

import fr.melvania.data.order.entity.QuotationMapper;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;

import javax.inject.Provider;

public final class RideMapper_Factory implements Factory<RideMapper> {
  private final Provider<QuotationMapper> quotationMapperProvider;

  private final Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider;

  public RideMapper_Factory(Provider<QuotationMapper> quotationMapperProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    this.quotationMapperProvider = quotationMapperProvider;
    this.timeZoneCalendarProvider = timeZoneCalendarProvider;
  }

  @Override
  public RideMapper get() {
    return newInstance(quotationMapperProvider, timeZoneCalendarProvider);
  }

  public static RideMapper_Factory create(Provider<QuotationMapper> quotationMapperProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    return new RideMapper_Factory(quotationMapperProvider, timeZoneCalendarProvider);
  }

  public static RideMapper newInstance(Provider<QuotationMapper> quotationMapperProvider,
      Provider<TimeZoneCalendarProvider> timeZoneCalendarProvider) {
    // No null check is applied here, so the constructor receives whatever the two Providers
    // return.
    return new RideMapper(quotationMapperProvider.get(), timeZoneCalendarProvider.get());
  }
}
