/*
 * Supplies an ExternalTool from ExternalToolModule.bugReporterExternalTool(); create() and the
 * public constructor both just store the module, and each get() goes through the static proxy to
 * call the module again, caching nothing.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ExternalTool;

public final class ExternalToolModule_ProvideBugReporterExternalToolFactory
    implements Factory<ExternalTool> {
  private final ExternalToolModule module;

  public ExternalToolModule_ProvideBugReporterExternalToolFactory(ExternalToolModule module) {
    this.module = module;
  }

  public static ExternalToolModule_ProvideBugReporterExternalToolFactory create(
      ExternalToolModule module) {
    return new ExternalToolModule_ProvideBugReporterExternalToolFactory(module);
  }

  public static ExternalTool proxyProvideBugReporterExternalTool(ExternalToolModule instance) {
    return provideBugReporterExternalTool(instance);
  }

  public static ExternalTool provideBugReporterExternalTool(ExternalToolModule instance) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so get() never yields null.
    return Preconditions.checkNotNull(instance.bugReporterExternalTool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalTool get() {
    return proxyProvideBugReporterExternalTool(module);
  }
}
