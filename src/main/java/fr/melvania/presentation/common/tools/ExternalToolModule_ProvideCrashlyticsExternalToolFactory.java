/*
 * Wraps ExternalToolModule.crashlyticsExternalTool() as a Factory for ExternalTool, so the module
 * method runs once per get() with no memoising here; the static provide method lets code holding a
 * module instance skip the factory object.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ExternalTool;

public final class ExternalToolModule_ProvideCrashlyticsExternalToolFactory
    implements Factory<ExternalTool> {
  private final ExternalToolModule module;

  public ExternalToolModule_ProvideCrashlyticsExternalToolFactory(ExternalToolModule module) {
    this.module = module;
  }

  public static ExternalToolModule_ProvideCrashlyticsExternalToolFactory create(
      ExternalToolModule module) {
    return new ExternalToolModule_ProvideCrashlyticsExternalToolFactory(module);
  }

  public static ExternalTool proxyProvideCrashlyticsExternalTool(ExternalToolModule instance) {
    return provideCrashlyticsExternalTool(instance);
  }

  public static ExternalTool provideCrashlyticsExternalTool(ExternalToolModule instance) {
    // The module method takes no arguments, so there are no providers to resolve; a null it
    // returns ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.crashlyticsExternalTool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalTool get() {
    return proxyProvideCrashlyticsExternalTool(module);
  }
}
