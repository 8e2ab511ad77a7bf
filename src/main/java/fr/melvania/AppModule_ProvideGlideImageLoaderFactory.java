/*
 * Supplies the com.torvelix.pratik ImageLoader via AppModule.createGlideImageLoader, given a
 * Context and a Scheduler. get() resolves both providers and passes the values to provideChecked,
 * which fails on a null loader. Nothing is stored between calls, so each get() reaches the module
 * method again.
 */
package fr.melvania;

import android.content.Context;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Provides the com.torvelix.pratik ImageLoader. AppModule_ProvideImageLoaderFactory binds another
 * type with the same simple name, so the import decides which one a binding means.
 */
public final class AppModule_ProvideGlideImageLoaderFactory
  implements Factory<ImageLoader>
{
  private final AppModule module;
  private final Provider<Context> contextProvider;
  /**
   * Only one Scheduler is taken here. Which scheduler it is depends entirely on the Provider
   * handed to the constructor or create.
   */
  private final Provider<Scheduler> schedulerProvider;
  
  public AppModule_ProvideGlideImageLoaderFactory(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  public static AppModule_ProvideGlideImageLoaderFactory create(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    return new AppModule_ProvideGlideImageLoaderFactory(module, contextProvider, schedulerProvider);
  }
  
  public static ImageLoader createFromProviders(AppModule module, Provider<Context> contextProvider, Provider<Scheduler> schedulerProvider)
  {
    // The Context is resolved before the Scheduler, and both are read again on each call.
    return provideChecked(module, contextProvider.get(), schedulerProvider.get());
  }
  
  public static ImageLoader provideChecked(AppModule module, Context context, Scheduler scheduler)
  {
    ImageLoader loader = module.createGlideImageLoader(context, scheduler);
    // A null loader from createGlideImageLoader throws a NullPointerException with this message
    // instead of being handed out.
    Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    return loader;
  }
  
  @Override
  public ImageLoader get()
  {
    return createFromProviders(this.module, this.contextProvider, this.schedulerProvider);
  }
}
