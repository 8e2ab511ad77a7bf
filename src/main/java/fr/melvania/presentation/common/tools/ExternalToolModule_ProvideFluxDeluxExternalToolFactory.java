/*
 * Produces an ExternalTool from ExternalToolModule.fluxDeluxExternalTool(), which needs an
 * ApplicationSettings, a ConfigManager and a BackgroundStateHolder. Each dependency is kept as a
 * Provider and resolved only when get() runs, so building the factory fetches none of them. Calls
 * flow from get() through the proxy method, which unwraps the three providers, into the static
 * provide method, which invokes the module and rejects a null result.
 */
package fr.melvania.presentation.common.tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.common.utils.ExternalTool;
import fr.melvania.domain.core.config.ConfigManager;

import javax.inject.Provider;

public final class ExternalToolModule_ProvideFluxDeluxExternalToolFactory
    implements Factory<ExternalTool> {
  private final ExternalToolModule module;
  /**
   * Providers are stored rather than values so each get() asks them afresh; whether that yields
   * the same object each time is up to each provider.
   */
  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BackgroundStateHolder> holderProvider;

  public ExternalToolModule_ProvideFluxDeluxExternalToolFactory(ExternalToolModule module,
      Provider<ApplicationSettings> settingsProvider, Provider<ConfigManager> configManagerProvider,
      Provider<BackgroundStateHolder> holderProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.configManagerProvider = configManagerProvider;
    this.holderProvider = holderProvider;
  }

  public static ExternalToolModule_ProvideFluxDeluxExternalToolFactory create(
      ExternalToolModule module, Provider<ApplicationSettings> settingsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<fr.melvania.presentation.common.tools.BackgroundStateHolder> holderProvider) {
    return new ExternalToolModule_ProvideFluxDeluxExternalToolFactory(module, settingsProvider, configManagerProvider, holderProvider);
  }

  public static ExternalTool proxyProvideFluxDeluxExternalTool(ExternalToolModule instance,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<BackgroundStateHolder> holderProvider) {
    // Providers are unwrapped in the order settings, config manager, holder, matching the
    // parameter order of the module method; swapping them would not compile since the types
    // differ.
    return provideFluxDeluxExternalTool(instance, settingsProvider.get(), configManagerProvider.get(), holderProvider.get());
  }

  public static ExternalTool provideFluxDeluxExternalTool(ExternalToolModule instance,
      ApplicationSettings settingsProvider, ConfigManager configManagerProvider, BackgroundStateHolder holderProvider) {
    return Preconditions.checkNotNull(instance.fluxDeluxExternalTool(settingsProvider, configManagerProvider, holderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalTool get() {
    return proxyProvideFluxDeluxExternalTool(module, settingsProvider, configManagerProvider,
        holderProvider);
  }
}
