/*
 * Supplies a FacebookLoginManager through AppModule.createFacebookLoginManager, which takes no
 * dependencies, so the module is the only state held. Each get() passes through createFromModule
 * to provideChecked and calls the module again.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.common.tools.FacebookLoginManager;

public final class AppModule_ProvideFacebookManager$app_prodReleaseFactory
  implements Factory<FacebookLoginManager>
{
  private final AppModule module;
  
  public AppModule_ProvideFacebookManager$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideFacebookManager$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideFacebookManager$app_prodReleaseFactory(module);
  }
  
  public static FacebookLoginManager createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static FacebookLoginManager provideChecked(AppModule module)
  {
    FacebookLoginManager manager = module.createFacebookLoginManager();
    // A null manager from the module stops here with a NullPointerException and this message,
    // rather than reaching an injection site.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
  
  @Override
  public FacebookLoginManager get()
  {
    return createFromModule(this.module);
  }
}
