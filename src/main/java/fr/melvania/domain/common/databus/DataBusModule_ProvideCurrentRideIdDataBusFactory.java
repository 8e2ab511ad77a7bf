/*
 * Dagger Factory for CurrentRideIdDataBus: get, provideInstance and the proxy method all lead to
 * DataBusModule.currentRideIdDataBus, and checkNotNull then turns a null result into a
 * NullPointerException with the message shown. Because the module returns the bus cached by
 * DataBusFactory, repeated get calls return the same object.
 */
package fr.melvania.domain.common.databus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;

public final class DataBusModule_ProvideCurrentRideIdDataBusFactory implements Factory<CurrentRideIdDataBus> {
  private final DataBusModule module;

  /**
   * The module passed in is the one every later get call uses.
   */
  public DataBusModule_ProvideCurrentRideIdDataBusFactory(DataBusModule module) {
    this.module = module;
  }

  public static DataBusModule_ProvideCurrentRideIdDataBusFactory create(DataBusModule module) {
    return new DataBusModule_ProvideCurrentRideIdDataBusFactory(module);
  }

  public static CurrentRideIdDataBus provideInstance(DataBusModule module) {
    return proxyProvideCurrentRideIdDataBus(module);
  }

  public static CurrentRideIdDataBus proxyProvideCurrentRideIdDataBus(DataBusModule instance) {
    CurrentRideIdDataBus bus = instance.currentRideIdDataBus();
    Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  @Override
  public CurrentRideIdDataBus get() {
    return provideInstance(module);
  }
}
