/*
 * Dagger Factory for RiderFetchedDataBus. A call to get runs provideInstance and then
 * proxyProvideRiderFetchedDataBus, which fetches the bus from DataBusModule.riderFetchedDataBus
 * and fails with a NullPointerException on null. The module returns DataBusFactory's cached
 * instance, so all get calls share one bus.
 */
package fr.melvania.domain.common.databus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.RiderFetchedDataBus;

public final class DataBusModule_ProvideRiderFetchedDataBusFactory implements Factory<RiderFetchedDataBus> {
  private final DataBusModule module;

  public DataBusModule_ProvideRiderFetchedDataBusFactory(DataBusModule module) {
    this.module = module;
  }

  public static DataBusModule_ProvideRiderFetchedDataBusFactory create(DataBusModule module) {
    return new DataBusModule_ProvideRiderFetchedDataBusFactory(module);
  }

  public static RiderFetchedDataBus provideInstance(DataBusModule module) {
    return proxyProvideRiderFetchedDataBus(module);
  }

  public static RiderFetchedDataBus proxyProvideRiderFetchedDataBus(DataBusModule instance) {
    RiderFetchedDataBus bus = instance.riderFetchedDataBus();
    Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  @Override
  public RiderFetchedDataBus get() {
    return provideInstance(module);
  }
}
