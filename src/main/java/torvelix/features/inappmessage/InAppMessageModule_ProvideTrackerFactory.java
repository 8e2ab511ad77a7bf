/*
 * Supplies the tracker from the module's createTracker with no dependencies, and fails with
 * NullPointerException if it returns null. In DaggerInAppMessageComponent the result is cached by
 * DoubleCheck and passed, together with the coordinator, into the interactor factory.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import torvelix.features.inappmessage.domain.InAppMessageTracker;

public final class InAppMessageModule_ProvideTrackerFactory
    implements Factory<InAppMessageTracker> {
  private final InAppMessageModule module;

  public InAppMessageModule_ProvideTrackerFactory(InAppMessageModule module) {
    this.module = module;
  }

  @Override
  public InAppMessageTracker get() {
    return provideInstance(module);
  }

  public static InAppMessageModule_ProvideTrackerFactory create(InAppMessageModule module) {
    return new InAppMessageModule_ProvideTrackerFactory(module);
  }

  public static InAppMessageTracker provideInstance(InAppMessageModule module) {
    return proxyProvideTracker(module);
  }

  public static InAppMessageTracker proxyProvideTracker(InAppMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.createTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
