/*
 * Builds an ExternalToolManager by passing a Set of ExternalTool, fetched from setProvider, to
 * ExternalToolModule.externalToolManager(). Unlike the single-tool factories it depends on another
 * provider, which is resolved on every get() before the module method runs, so the set is whatever
 * that provider returns at that moment.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ExternalTool;

import java.util.Set;

import javax.inject.Provider;

public final class ExternalToolModule_ProvideExternalToolIdentifierFactory
    implements Factory<ExternalToolManager> {
  private final ExternalToolModule module;

  private final Provider<Set<ExternalTool>> setProvider;

  public ExternalToolModule_ProvideExternalToolIdentifierFactory(ExternalToolModule module,
      Provider<Set<ExternalTool>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  public static ExternalToolModule_ProvideExternalToolIdentifierFactory create(
      ExternalToolModule module, Provider<Set<ExternalTool>> setProvider) {
    return new ExternalToolModule_ProvideExternalToolIdentifierFactory(module, setProvider);
  }

  public static ExternalToolManager proxyProvideExternalToolIdentifier(ExternalToolModule instance,
      Provider<Set<ExternalTool>> setProvider) {
    // The Provider is unwrapped here, so provideExternalToolIdentifier receives a plain Set while
    // get() passes the Provider itself.
    return provideExternalToolIdentifier(instance, setProvider.get());
  }

  public static ExternalToolManager provideExternalToolIdentifier(ExternalToolModule instance,
      Set<ExternalTool> setProvider) {
    return Preconditions.checkNotNull(instance.externalToolManager(setProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalToolManager get() {
    return proxyProvideExternalToolIdentifier(module, setProvider);
  }
}
