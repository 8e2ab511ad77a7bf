/*
 * Hands out new PastListAdapter instances through one shared, stateless factory; each get call
 * runs the no-argument constructor, so adapters are never reused here.
 */
package fr.melvania.feature.history.home.past.list;

import dagger.internal.Factory;

public final class PastListAdapter_Factory implements Factory<PastListAdapter> {
  private static final PastListAdapter_Factory INSTANCE = new PastListAdapter_Factory();

  public static PastListAdapter_Factory getInstance() {
    return INSTANCE;
  }

  public static PastListAdapter newInstance() {
    return new PastListAdapter();
  }

  @Override
  public PastListAdapter get() {
    return newInstance();
  }
}
