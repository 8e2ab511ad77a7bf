/*
 * Builds a new PaginatedMapper on every get call, with no constructor arguments.
 */
package fr.melvania.domain.common.mapper;

import dagger.internal.Factory;

public final class PaginatedMapper_Factory implements Factory<PaginatedMapper> {

  /**
   * The factory holds no state, so create hands out this one shared instance instead of allocating
   * a new factory.
   */
  private static final PaginatedMapper_Factory INSTANCE = new PaginatedMapper_Factory();

  @Override
  public PaginatedMapper get() {
    return newInstance();
  }

  public static PaginatedMapper_Factory create() {
    return INSTANCE;
  }

  public static PaginatedMapper newInstance() {
    return new PaginatedMapper();
  }
}
