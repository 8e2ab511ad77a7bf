/*
 * Yields an ExternalTool by handing a SegmentIdentifier to
 * ExternalToolModule.segmentExternalTool(); the identifier comes from segmentIdentifierProvider,
 * resolved on each get(). Both create() and the constructor only store the module and the
 * provider, so nothing is resolved until get() is called.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.presentation.common.tracking.SegmentIdentifier;

import javax.inject.Provider;

public final class ExternalToolModule_ProvideSegmentExternalToolFactory
    implements Factory<ExternalTool> {
  private final ExternalToolModule module;
  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  public ExternalToolModule_ProvideSegmentExternalToolFactory(ExternalToolModule module,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    this.module = module;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
  }

  public static ExternalToolModule_ProvideSegmentExternalToolFactory create(
      ExternalToolModule module, Provider<SegmentIdentifier> segmentIdentifierProvider) {
    return new ExternalToolModule_ProvideSegmentExternalToolFactory(module, segmentIdentifierProvider);
  }

  public static ExternalTool proxyProvideSegmentExternalTool(ExternalToolModule instance,
      Provider<SegmentIdentifier> segmentIdentifierProvider) {
    // Resolving the provider here, not in the constructor, defers obtaining the SegmentIdentifier
    // until a tool is actually requested.
    return provideSegmentExternalTool(instance, segmentIdentifierProvider.get());
  }

  public static ExternalTool provideSegmentExternalTool(ExternalToolModule instance,
      SegmentIdentifier segmentIdentifierProvider) {
    // A null from segmentExternalTool() is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.segmentExternalTool(segmentIdentifierProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalTool get() {
    return proxyProvideSegmentExternalTool(module, segmentIdentifierProvider);
  }
}
