/*
 * Dagger factory for DeepLinkingUtils, which has no dependencies. create returns one shared
 * factory, while get and newInstance build a new DeepLinkingUtils on every call.
 */
package fr.melvania.presentation.common.utils;

import dagger.internal.Factory;

public final class DeepLinkingUtils_Factory implements Factory<DeepLinkingUtils> {
  private static final DeepLinkingUtils_Factory INSTANCE = new DeepLinkingUtils_Factory();

  @Override
  public DeepLinkingUtils get() {
    return newInstance();
  }

  public static DeepLinkingUtils_Factory create() {
    return INSTANCE;
  }

  public static DeepLinkingUtils newInstance() {
    return new DeepLinkingUtils();
  }
}
