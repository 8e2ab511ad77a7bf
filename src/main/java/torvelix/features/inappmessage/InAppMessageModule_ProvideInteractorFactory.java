/*
 * Produces the interactor by resolving a coordinator and a tracker from their providers and
 * passing both to the module's createInteractor, rejecting a null result. The factory holds
 * providers rather than values, so nothing is resolved until get() runs. In
 * DaggerInAppMessageComponent both providers are cached, so the coordinator given to
 * createInteractor is the same instance later given to createViewHolder.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.inappmessage.domain.InAppMessageInteractor;
import torvelix.features.inappmessage.domain.InAppMessageTracker;

public final class InAppMessageModule_ProvideInteractorFactory
    implements Factory<InAppMessageInteractor> {
  private final InAppMessageModule module;

  private final Provider<InAppMessageCoordinator> coordinatorProvider;

  private final Provider<InAppMessageTracker> trackerProvider;

  public InAppMessageModule_ProvideInteractorFactory(
      InAppMessageModule module,
      Provider<InAppMessageCoordinator> coordinatorProvider,
      Provider<InAppMessageTracker> trackerProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InAppMessageInteractor get() {
    return provideInstance(module, coordinatorProvider, trackerProvider);
  }

  public static InAppMessageModule_ProvideInteractorFactory create(
      InAppMessageModule module,
      Provider<InAppMessageCoordinator> coordinatorProvider,
      Provider<InAppMessageTracker> trackerProvider) {
    return new InAppMessageModule_ProvideInteractorFactory(
        module, coordinatorProvider, trackerProvider);
  }

  public static InAppMessageInteractor provideInstance(
      InAppMessageModule module,
      Provider<InAppMessageCoordinator> coordinatorProvider,
      Provider<InAppMessageTracker> trackerProvider) {
    // Java evaluates arguments left to right, so the coordinator resolves before the tracker. On a
    // fresh component, a first call here therefore runs the bindCoordinator step before the
    // tracker is created.
    return proxyProvideInteractor(module, coordinatorProvider.get(), trackerProvider.get());
  }

  public static InAppMessageInteractor proxyProvideInteractor(
      InAppMessageModule instance, InAppMessageCoordinator coordinator,
      InAppMessageTracker tracker) {
    // A null from createInteractor becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.createInteractor(coordinator, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
