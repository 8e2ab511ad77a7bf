/*
 * Supplies BookingCardMapper to Dagger. The mapper has no dependencies, so create always returns
 * one shared factory, while get and newInstance build a new mapper on each call.
 */
package fr.melvania.feature.history.home.upcoming.list;

import dagger.internal.Factory;

public final class BookingCardMapper_Factory implements Factory<BookingCardMapper> {
  private static final BookingCardMapper_Factory INSTANCE = new BookingCardMapper_Factory();

  @Override
  public BookingCardMapper get() {
    return newInstance();
  }

  public static BookingCardMapper_Factory create() {
    return INSTANCE;
  }

  public static BookingCardMapper newInstance() {
    return new BookingCardMapper();
  }
}
