/*
 * Dagger Factory with one shared stateless instance; get delegates to newInstance, which builds a
 * fresh PhoneHelper on every call, so nothing is cached here.
 */
package fr.melvania.domain.common.utils;

import dagger.internal.Factory;

public final class PhoneHelper_Factory implements Factory<PhoneHelper> {
  private static final PhoneHelper_Factory INSTANCE = new PhoneHelper_Factory();

  public static PhoneHelper_Factory getInstance() {
    return INSTANCE;
  }

  @Override
  public PhoneHelper get() {
    return newInstance();
  }

  public static PhoneHelper newInstance() {
    return new PhoneHelper();
  }
}
