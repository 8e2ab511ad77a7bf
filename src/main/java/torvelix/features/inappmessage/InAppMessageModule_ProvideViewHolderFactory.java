/*
 * Assembles the view holder from three resolved bindings, passed in the order presenter,
 * interactor, coordinator to the module's createViewHolder. The call path is get(), then
 * provideInstance, which resolves each provider, then proxyProvideViewHolder, which calls the
 * module and rejects null. In DaggerInAppMessageComponent the coordinator passed here is the same
 * cached object that was given to createInteractor.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.inappmessage.domain.InAppMessageInteractor;
import torvelix.features.inappmessage.presentation.InAppMessagePresenter;
import torvelix.features.inappmessage.presentation.InAppMessageViewHolder;

public final class InAppMessageModule_ProvideViewHolderFactory
    implements Factory<InAppMessageViewHolder> {
  private final InAppMessageModule module;

  private final Provider<InAppMessagePresenter> presenterProvider;

  private final Provider<InAppMessageInteractor> interactorProvider;

  private final Provider<InAppMessageCoordinator> coordinatorProvider;

  public InAppMessageModule_ProvideViewHolderFactory(
      InAppMessageModule module,
      Provider<InAppMessagePresenter> presenterProvider,
      Provider<InAppMessageInteractor> interactorProvider,
      Provider<InAppMessageCoordinator> coordinatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public InAppMessageViewHolder get() {
    return provideInstance(module, presenterProvider, interactorProvider, coordinatorProvider);
  }

  public static InAppMessageModule_ProvideViewHolderFactory create(
      InAppMessageModule module,
      Provider<InAppMessagePresenter> presenterProvider,
      Provider<InAppMessageInteractor> interactorProvider,
      Provider<InAppMessageCoordinator> coordinatorProvider) {
    return new InAppMessageModule_ProvideViewHolderFactory(
        module, presenterProvider, interactorProvider, coordinatorProvider);
  }

  public static InAppMessageViewHolder provideInstance(
      InAppMessageModule module,
      Provider<InAppMessagePresenter> presenterProvider,
      Provider<InAppMessageInteractor> interactorProvider,
      Provider<InAppMessageCoordinator> coordinatorProvider) {
    // Arguments resolve left to right. On a fresh component the presenter is created first, then
    // the interactor along with the coordinator and tracker. The coordinator lookup that follows
    // returns the instance already cached.
    return proxyProvideViewHolder(
        module, presenterProvider.get(), interactorProvider.get(), coordinatorProvider.get());
  }

  public static InAppMessageViewHolder proxyProvideViewHolder(
      InAppMessageModule instance,
      InAppMessagePresenter presenter,
      InAppMessageInteractor interactor,
      InAppMessageCoordinator coordinator) {
    // A null view holder from the module surfaces as a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.createViewHolder(presenter, interactor, coordinator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
