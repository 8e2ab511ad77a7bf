/*
 * Supplies an ExternalTool by calling ExternalToolModule.batchExternalTool() on each get(); the
 * factory holds only the module and keeps no instance between calls, so any reuse depends on the
 * module or whatever wraps this factory.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ExternalTool;

public final class ExternalToolModule_ProvideBatchExternalToolFactory
    implements Factory<ExternalTool> {
  private final ExternalToolModule module;

  public ExternalToolModule_ProvideBatchExternalToolFactory(ExternalToolModule module) {
    this.module = module;
  }

  public static ExternalToolModule_ProvideBatchExternalToolFactory create(
      ExternalToolModule module) {
    return new ExternalToolModule_ProvideBatchExternalToolFactory(module);
  }

  public static ExternalTool proxyProvideBatchExternalTool(ExternalToolModule instance) {
    return provideBatchExternalTool(instance);
  }

  public static ExternalTool provideBatchExternalTool(ExternalToolModule instance) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(instance.batchExternalTool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalTool get() {
    return proxyProvideBatchExternalTool(module);
  }
}
