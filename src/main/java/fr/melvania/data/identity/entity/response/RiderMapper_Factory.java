/*
 * Dagger factory for RiderMapper that is itself one shared instance yet builds a fresh RiderMapper
 * on each get call.
 */
package fr.melvania.data.identity.entity.response;

import dagger.internal.Factory;

public final class RiderMapper_Factory implements Factory<RiderMapper> {
  /**
   * The factory holds no state, so every create call returns this one instance.
   */
  private static final RiderMapper_Factory INSTANCE = new RiderMapper_Factory();

  @Override
  public RiderMapper get() {
    return newRiderMapper();
  }

  public static RiderMapper_Factory create() {
    return INSTANCE;
  }

  public static RiderMapper newRiderMapper() {
    return new RiderMapper();
  }
}
