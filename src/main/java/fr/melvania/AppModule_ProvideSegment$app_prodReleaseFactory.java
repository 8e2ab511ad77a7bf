/*
 * Supplies a Segment Analytics client through AppModule.createSegmentAnalytics, which takes no
 * arguments. Each get() passes through createFromModule to provideChecked, calls the module again,
 * and null-checks the result.
 */
package fr.melvania;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This Analytics is com.segment.analytics.Analytics, not the com.torvelix.pratik Analytics that
 * DeepLinkTracker takes.
 */
public final class AppModule_ProvideSegment$app_prodReleaseFactory
  implements Factory<Analytics>
{
  private final AppModule module;
  
  public AppModule_ProvideSegment$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideSegment$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideSegment$app_prodReleaseFactory(module);
  }
  
  public static Analytics createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static Analytics provideChecked(AppModule module)
  {
    Analytics analytics = module.createSegmentAnalytics();
    // A null client from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
  
  @Override
  public Analytics get()
  {
    return createFromModule(this.module);
  }
}
