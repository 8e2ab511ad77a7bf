/*
 * Creates a SegmentIdentifier by passing an Analytics instance, taken from analyticsProvider, to
 * ExternalToolModule.segmentIdentifier(). The Analytics object is fetched on every get(), and this
 * factory stores no result, so repeated calls invoke the module method again.
 */
package fr.melvania.presentation.common.tools;

import com.torvelix.pratik.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tracking.SegmentIdentifier;

import javax.inject.Provider;

public final class ExternalToolModule_ProvideSegmentIdentifierFactory
    implements Factory<SegmentIdentifier> {
  private final ExternalToolModule module;

  /**
   * Held as a Provider so Analytics is looked up at get() time rather than when the factory is
   * built.
   */
  private final Provider<Analytics> analyticsProvider;

  public ExternalToolModule_ProvideSegmentIdentifierFactory(ExternalToolModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static ExternalToolModule_ProvideSegmentIdentifierFactory create(
      ExternalToolModule module, Provider<Analytics> analyticsProvider) {
    return new ExternalToolModule_ProvideSegmentIdentifierFactory(module, analyticsProvider);
  }

  public static SegmentIdentifier proxyProvideSegmentIdentifier(ExternalToolModule instance,
      Provider<Analytics> analyticsProvider) {
    return provideSegmentIdentifier(instance, analyticsProvider.get());
  }

  public static SegmentIdentifier provideSegmentIdentifier(ExternalToolModule instance,
      Analytics analyticsProvider) {
    // A null SegmentIdentifier from the module triggers a NullPointerException with this message
    // instead of propagating.
    return Preconditions.checkNotNull(instance.segmentIdentifier(analyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SegmentIdentifier get() {
    return proxyProvideSegmentIdentifier(module, analyticsProvider);
  }
}
