/*
 * Dagger factory for RideEndViewState. create() returns one shared stateless instance, and each
 * get() builds a new view state through newInstance().
 */
package fr.melvania.presentation.home.ride_end.view;

import dagger.internal.Factory;

public final class RideEndViewState_Factory implements Factory<RideEndViewState> {
  private static final RideEndViewState_Factory INSTANCE = new RideEndViewState_Factory();

  @Override
  public RideEndViewState get() {
    return newInstance();
  }

  public static RideEndViewState_Factory create() {
    return INSTANCE;
  }

  public static RideEndViewState newInstance() {
    return new RideEndViewState();
  }
}
