/*
 * Supplies fr.melvania.presentation.utils.imageloader.ImageLoader from
 * AppModule.createPresentationImageLoader, given a Context and a Scheduler. It takes the same
 * inputs as AppModule_ProvideGlideImageLoaderFactory but binds a different ImageLoader type and
 * calls a different module method. get() resolves both providers on each call, then provideChecked
 * rejects a null result.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.utils.imageloader.ImageLoader;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvideImageLoaderFactory
  implements Factory<ImageLoader>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Scheduler> schedulerProvider;
  
  public AppModule_ProvideImageLoaderFactory(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  public static AppModule_ProvideImageLoaderFactory create(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    return new AppModule_ProvideImageLoaderFactory(module, contextProvider, schedulerProvider);
  }
  
  public static ImageLoader createFromProviders(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    // The Context is read before the Scheduler. Neither value is cached, so each get() resolves
    // both again.
    return provideChecked(module, contextProvider.get(), schedulerProvider.get());
  }
  
  public static ImageLoader provideChecked(AppModule module, Context context, Scheduler scheduler)
  {
    ImageLoader loader = module.createPresentationImageLoader(context, scheduler);
    // A null loader from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
  
  @Override
  public ImageLoader get()
  {
    return createFromProviders(this.module, this.contextProvider, this.schedulerProvider);
  }
}
