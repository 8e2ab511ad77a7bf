/*
 * Binds ConfigManager by calling AppModule.createConfigManager, which takes no arguments. get()
 * passes through createFromModule to provideChecked, so each request reaches the module method
 * again, and the result is checked for null before it is returned.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.config.ConfigManager;

public final class AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory
  implements Factory<ConfigManager>
{
  private final AppModule module;
  
  public AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideFeatureFlagManager$app_prodReleaseFactory(module);
  }
  
  public static ConfigManager createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static ConfigManager provideChecked(AppModule module)
  {
    ConfigManager manager = module.createConfigManager();
    // A null ConfigManager from the module throws a NullPointerException with this message here.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
  
  @Override
  public ConfigManager get()
  {
    return createFromModule(this.module);
  }
}
