/*
 * Supplies a BroadcastReceiver through AppModule.createGpsLocationReceiver, which needs no
 * dependencies. get() runs createFromModule, then provideChecked, and returns whatever the module
 * builds on that call after a null check.
 */
package fr.melvania;

import android.content.BroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory
  implements Factory<BroadcastReceiver>
{
  private final AppModule module;
  
  public AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory(AppModule module)
  {
    this.module = module;
  }
  
  public static AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory create(AppModule module)
  {
    return new AppModule_ProvideGpsLocationReceivedReceiver$app_prodReleaseFactory(module);
  }
  
  public static BroadcastReceiver createFromModule(AppModule module)
  {
    return provideChecked(module);
  }
  
  public static BroadcastReceiver provideChecked(AppModule module)
  {
    // The result is typed only as android BroadcastReceiver. The concrete receiver class is
    // decided inside the module method.
    BroadcastReceiver receiver = module.createGpsLocationReceiver();
    // A null receiver throws a NullPointerException with this message here.
    Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable @Provides method");
    return receiver;
  }
  
  @Override
  public BroadcastReceiver get()
  {
    return createFromModule(this.module);
  }
}
