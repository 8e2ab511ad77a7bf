/*
 * Assembles a DeepLinkInteractor by passing a DeepLinkRouter, a map of deep-link handlers and an
 * RxJava Scheduler to AppModule.createDeepLinkInteractor. All three providers are resolved on
 * every get(), and nothing is kept between calls. This factory passes the handler map through
 * unchanged, so which handler serves a route is decided entirely by the contents of the map's
 * binding.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.deeplink2.DeepLinkHandler;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkRoute;
import fr.melvania.domain.core.deeplink2.DeepLinkRouter;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

public final class AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory implements Factory<DeepLinkInteractor> {
  private final AppModule module;

  private final Provider<DeepLinkRouter> routerProvider;

  /**
   * Keys are DeepLinkRoute classes and values are the matching DeepLinkHandler. The wildcards let
   * handlers with differing type arguments share one map.
   */
  private final Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> handlersProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory(AppModule module,
      Provider<DeepLinkRouter> routerProvider,
      Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> handlersProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.handlersProvider = handlersProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeepLinkInteractor get() {
    return provideInstance(module, routerProvider, handlersProvider, schedulerProvider);
  }

  public static DeepLinkInteractor provideInstance(AppModule module,
      Provider<DeepLinkRouter> routerProvider,
      Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> handlersProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are evaluated left to right, so the router is resolved first, then the handler
    // map, then the scheduler. Any side effect of resolving one is in place before the next is
    // resolved.
    return proxyProvideDeepLinkInteractor(module, routerProvider.get(), handlersProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory create(AppModule module,
      Provider<DeepLinkRouter> routerProvider,
      Provider<Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>>> handlersProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AppModule_ProvideDeepLinkInteractor$app_prodReleaseFactory(module, routerProvider, handlersProvider, schedulerProvider);
  }

  /**
   * The router, map and scheduler are passed through as received. A null interactor from the
   * module becomes a NullPointerException with the quoted message.
   */
  public static DeepLinkInteractor proxyProvideDeepLinkInteractor(AppModule instance,
      DeepLinkRouter router,
      Map<Class<? extends DeepLinkRoute<? extends Object>>, DeepLinkHandler<?, ?>> handlers,
      Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.createDeepLinkInteractor(router, handlers, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
