/*
 * Builds the coordinator implementation by handing the module the component taken from
 * componentProvider. In DaggerInAppMessageComponent that provider yields the component itself, and
 * this factory is wrapped in DoubleCheck there, so the result is cached per component.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppMessageModule_ProvideCoordinatorImplFactory
    implements Factory<InAppMessageCoordinatorImpl> {
  private final InAppMessageModule module;

  private final Provider<InAppMessageComponent> componentProvider;

  public InAppMessageModule_ProvideCoordinatorImplFactory(
      InAppMessageModule module, Provider<InAppMessageComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public InAppMessageCoordinatorImpl get() {
    // Called directly, without a DoubleCheck wrapper, each get() resolves the component again and
    // asks createCoordinator for a new result.
    return provideInstance(module, componentProvider);
  }

  public static InAppMessageModule_ProvideCoordinatorImplFactory create(
      InAppMessageModule module, Provider<InAppMessageComponent> componentProvider) {
    return new InAppMessageModule_ProvideCoordinatorImplFactory(module, componentProvider);
  }

  public static InAppMessageCoordinatorImpl provideInstance(
      InAppMessageModule module, Provider<InAppMessageComponent> componentProvider) {
    return proxyProvideCoordinatorImpl(module, componentProvider.get());
  }

  public static InAppMessageCoordinatorImpl proxyProvideCoordinatorImpl(
      InAppMessageModule instance, InAppMessageComponent component) {
    // A null from createCoordinator becomes a NullPointerException carrying the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.createCoordinator(component),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
