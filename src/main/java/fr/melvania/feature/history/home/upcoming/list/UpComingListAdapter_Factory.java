/*
 * Supplies UpComingListAdapter, which needs no dependencies. create always returns the same shared
 * factory, and each get call constructs a new adapter through newInstance.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;

public final class UpComingListAdapter_Factory implements Factory<UpComingListAdapter> {
  private static final UpComingListAdapter_Factory INSTANCE = new UpComingListAdapter_Factory();

  @Override
  public UpComingListAdapter get() {
    return newInstance();
  }

  public static UpComingListAdapter_Factory create() {
    return INSTANCE;
  }

  public static UpComingListAdapter newInstance() {
    return new UpComingListAdapter();
  }
}
