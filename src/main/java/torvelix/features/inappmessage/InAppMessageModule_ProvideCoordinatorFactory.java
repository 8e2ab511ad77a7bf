/*
 * Supplies the coordinator binding. It takes the implementation from its provider, passes it to
 * the module's bindCoordinator and returns that same object typed as InAppMessageCoordinator.
 * get() goes through provideInstance, which resolves the provider, and then through
 * proxyProvideCoordinator, which makes the module call and does the null check.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppMessageModule_ProvideCoordinatorFactory
    implements Factory<InAppMessageCoordinator> {
  private final InAppMessageModule module;

  private final Provider<InAppMessageCoordinatorImpl> coordinatorImplProvider;

  public InAppMessageModule_ProvideCoordinatorFactory(
      InAppMessageModule module, Provider<InAppMessageCoordinatorImpl> coordinatorImplProvider) {
    this.module = module;
    this.coordinatorImplProvider = coordinatorImplProvider;
  }

  @Override
  public InAppMessageCoordinator get() {
    return provideInstance(module, coordinatorImplProvider);
  }

  public static InAppMessageModule_ProvideCoordinatorFactory create(
      InAppMessageModule module, Provider<InAppMessageCoordinatorImpl> coordinatorImplProvider) {
    return new InAppMessageModule_ProvideCoordinatorFactory(module, coordinatorImplProvider);
  }

  public static InAppMessageCoordinator provideInstance(
      InAppMessageModule module, Provider<InAppMessageCoordinatorImpl> coordinatorImplProvider) {
    return proxyProvideCoordinator(module, coordinatorImplProvider.get());
  }

  public static InAppMessageCoordinator proxyProvideCoordinator(
      InAppMessageModule instance, InAppMessageCoordinatorImpl coordinatorImpl) {
    // bindCoordinator runs before the null check, and its return value is ignored. A non-null
    // result is always the very implementation object that was passed in.
    instance.bindCoordinator(coordinatorImpl);
    Preconditions.checkNotNull(
        coordinatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    return coordinatorImpl;
  }
}
