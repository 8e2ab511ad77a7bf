/*
 * Supplies a com.torvelix.pratik SoundManager from AppModule.createSoundManager(Context). get()
 * reads the Context provider, calls provideChecked with it, and returns the non-null result.
 * Nothing is cached, so each get() reaches the module method again.
 */
package fr.melvania;

import android.content.Context;

import com.torvelix.pratik.utils.sound.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundManagerFactory
  implements Factory<SoundManager>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  
  public AppModule_ProvideSoundManagerFactory(AppModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static AppModule_ProvideSoundManagerFactory create(AppModule module, Provider<Context> contextProvider)
  {
    return new AppModule_ProvideSoundManagerFactory(module, contextProvider);
  }
  
  public static SoundManager createFromProviders(AppModule module, Provider<Context> contextProvider)
  {
    // The Context is resolved on each call, not when the factory is built.
    return provideChecked(module, contextProvider.get());
  }
  
  public static SoundManager provideChecked(AppModule module, Context context)
  {
    SoundManager manager = module.createSoundManager(context);
    // A null manager from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
  
  @Override
  public SoundManager get()
  {
    return createFromProviders(this.module, this.contextProvider);
  }
}
