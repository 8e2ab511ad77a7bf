/*
 * Hands out new RideCardMapper instances through one shared, stateless factory; each get call runs
 * the no-argument constructor.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;

public final class RideCardMapper_Factory implements Factory<RideCardMapper> {
  private static final RideCardMapper_Factory INSTANCE = new RideCardMapper_Factory();

  public static RideCardMapper_Factory getInstance() {
    return INSTANCE;
  }

  public static RideCardMapper newInstance() {
    return new RideCardMapper();
  }

  @Override
  public RideCardMapper get() {
    return newInstance();
  }
}
