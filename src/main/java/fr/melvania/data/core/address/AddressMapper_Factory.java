/*
 * Dagger factory for AddressMapper that shares one factory instance, while each get() call builds
 * a new mapper, so no mapper is reused.
 */
package fr.melvania.data.core.address;

import dagger.internal.Factory;

public final class AddressMapper_Factory implements Factory<AddressMapper> {
  private static final AddressMapper_Factory INSTANCE = new AddressMapper_Factory();

  @Override
  public AddressMapper get() {
    return newInstance();
  }

  public static AddressMapper_Factory create() {
    return INSTANCE;
  }

  public static AddressMapper newInstance() {
    return new AddressMapper();
  }
}
