/*
 * Supplies DeepLinkRouter instances to Dagger, each built with a tracker taken from its provider.
 */
package fr.melvania.domain.core.deeplink2;

import dagger.internal.Factory;

import fr.melvania.presentation.common.tracking.DeepLinkTracker;

import javax.inject.Provider;

public final class DeepLinkRouter_Factory implements Factory<DeepLinkRouter> {
  private final Provider<DeepLinkTracker> trackerProvider;

  public DeepLinkRouter_Factory(Provider<DeepLinkTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DeepLinkRouter get() {
    return provideInstance(trackerProvider);
  }

  public static DeepLinkRouter_Factory create(Provider<DeepLinkTracker> trackerProvider) {
    return new DeepLinkRouter_Factory(trackerProvider);
  }

  /**
   * Reads the tracker provider on every call, so each get() builds a new router.
   */
  public static DeepLinkRouter provideInstance(Provider<DeepLinkTracker> trackerProvider) {
    return new DeepLinkRouter(trackerProvider.get());
  }
}
