/*
 * Dagger Factory for LoggedRiderDataBus: get delegates to provideInstance, which delegates to
 * proxyProvideLoggedRiderDataBus, where DataBusModule.loggedRiderDataBus supplies the bus and
 * checkNotNull throws a NullPointerException if it is null. Since the module reads from
 * DataBusFactory's cache, every get returns the same bus.
 */
package fr.melvania.domain.common.databus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.LoggedRiderDataBus;

public final class DataBusModule_ProvideLoggedRiderDataBusFactory implements Factory<LoggedRiderDataBus> {
  private final DataBusModule module;

  /**
   * Stores the module that each get call delegates to.
   */
  public DataBusModule_ProvideLoggedRiderDataBusFactory(DataBusModule module) {
    this.module = module;
  }

  public static DataBusModule_ProvideLoggedRiderDataBusFactory create(DataBusModule module) {
    return new DataBusModule_ProvideLoggedRiderDataBusFactory(module);
  }

  public static LoggedRiderDataBus provideInstance(DataBusModule module) {
    return proxyProvideLoggedRiderDataBus(module);
  }

  public static LoggedRiderDataBus proxyProvideLoggedRiderDataBus(DataBusModule instance) {
    LoggedRiderDataBus bus = instance.loggedRiderDataBus();
    Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  @Override
  public LoggedRiderDataBus get() {
    return provideInstance(module);
  }
}
