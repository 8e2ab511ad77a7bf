/*
 * Supplies EmptyDeepLinkHandler instances to Dagger. The handler needs no dependencies.
 */
package fr.melvania.domain.core.deeplink2;

import dagger.internal.Factory;

public final class EmptyDeepLinkHandler_Factory implements Factory<EmptyDeepLinkHandler> {
  /**
   * A single shared factory is enough because it holds no state.
   */
  private static final EmptyDeepLinkHandler_Factory INSTANCE = new EmptyDeepLinkHandler_Factory();

  @Override
  public EmptyDeepLinkHandler get() {
    return provideInstance();
  }

  public static EmptyDeepLinkHandler_Factory create() {
    return INSTANCE;
  }

  public static EmptyDeepLinkHandler provideInstance() {
    return new EmptyDeepLinkHandler();
  }
}
