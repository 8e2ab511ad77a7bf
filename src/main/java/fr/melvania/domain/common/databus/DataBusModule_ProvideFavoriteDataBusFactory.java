/*
 * Dagger Factory for FavoriteDataBus. Both get and the static provideInstance go through
 * proxyProvideFavoriteDataBus, which calls DataBusModule.favoriteDataBus and rejects a null bus
 * with a NullPointerException. The module hands out the instance cached in DataBusFactory, so each
 * call yields the same shared bus.
 */
package fr.melvania.domain.common.databus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.address.databus.FavoriteDataBus;

public final class DataBusModule_ProvideFavoriteDataBusFactory implements Factory<FavoriteDataBus> {
  private final DataBusModule module;

  public DataBusModule_ProvideFavoriteDataBusFactory(DataBusModule module) {
    this.module = module;
  }

  public static DataBusModule_ProvideFavoriteDataBusFactory create(DataBusModule module) {
    return new DataBusModule_ProvideFavoriteDataBusFactory(module);
  }

  /**
   * Static entry point that works without a Factory object, given only a module.
   */
  public static FavoriteDataBus provideInstance(DataBusModule module) {
    return proxyProvideFavoriteDataBus(module);
  }

  public static FavoriteDataBus proxyProvideFavoriteDataBus(DataBusModule instance) {
    FavoriteDataBus bus = instance.favoriteDataBus();
    Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  @Override
  public FavoriteDataBus get() {
    return provideInstance(module);
  }
}
