/*
 * Supplies a UserReferenceLocation through AppModule.createUserReferenceLocation, which takes no
 * dependencies. Each get() passes through createFromModule to provideChecked and returns the
 * module's result only when it is non-null.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.UserReferenceLocation;

public final class AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory
  implements Factory<UserReferenceLocation>
{
  private final AppModule module;
  
  public AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideUserReferenceLocation$app_prodReleaseFactory(module);
  }
  
  public static UserReferenceLocation createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static UserReferenceLocation provideChecked(AppModule module)
  {
    UserReferenceLocation location = module.createUserReferenceLocation();
    // A null location from the module throws a NullPointerException with this message, so
    // injection sites never see null.
    Preconditions.checkNotNull(location, "Cannot return null from a non-@Nullable @Provides method");
    return location;
  }
  
  @Override
  public UserReferenceLocation get()
  {
    return createFromModule(this.module);
  }
}
