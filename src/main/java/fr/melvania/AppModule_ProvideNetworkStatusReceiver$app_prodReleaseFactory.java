/*
 * Supplies the data-layer NetworkStatusReceiver through
 * AppModule.createNetworkStatusReceiver(Context). Unlike the GPS receiver factory, the binding
 * type here is NetworkStatusReceiver itself, not BroadcastReceiver. get() reads the Context
 * provider, passes it to provideChecked, and returns the result after a null check. Each call
 * reaches the module again.
 */
package fr.melvania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.network.NetworkStatusReceiver;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory
  implements Factory<NetworkStatusReceiver>
{
  private final AppModule module;
  /**
   * The Context is read from this provider on each get(). Which Context arrives depends on the
   * Provider given at construction.
   */
  private final Provider<Context> contextProvider;
  
  public AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory(AppModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory create(AppModule module, Provider<Context> contextProvider)
  {
    return new AppModule_ProvideNetworkStatusReceiver$app_prodReleaseFactory(module, contextProvider);
  }
  
  public static NetworkStatusReceiver createFromProviders(AppModule module, Provider<Context> contextProvider)
  {
    // Builds with the Context resolved at this moment.
    return provideChecked(module, contextProvider.get());
  }
  
  public static NetworkStatusReceiver provideChecked(AppModule module, Context context)
  {
    NetworkStatusReceiver receiver = module.createNetworkStatusReceiver(context);
    // A null receiver from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable @Provides method");
    return receiver;
  }
  
  @Override
  public NetworkStatusReceiver get()
  {
    return createFromProviders(this.module, this.contextProvider);
  }
}
