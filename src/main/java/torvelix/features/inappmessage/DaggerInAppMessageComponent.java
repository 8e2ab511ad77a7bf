/*
 * Builds the in-app message object graph from one InAppMessageModule and exposes the coordinator,
 * interactor and view holder. The nested builder must receive a non-null module before build() is
 * called. initialize then wires one provider per binding, and each is wrapped in DoubleCheck, so
 * its value is created on the first get() and reused for the life of this component. Asking for
 * the view holder pulls in the presenter, interactor and coordinator, and the coordinator pulls in
 * the implementation, which receives this component itself.
 */
package torvelix.features.inappmessage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import torvelix.features.inappmessage.domain.InAppMessageInteractor;
import torvelix.features.inappmessage.domain.InAppMessageTracker;
import torvelix.features.inappmessage.presentation.InAppMessagePresenter;
import torvelix.features.inappmessage.presentation.InAppMessageViewHolder;

public final class DaggerInAppMessageComponent implements InAppMessageComponent {
  private Provider<InAppMessageComponent> componentProvider;

  private Provider<InAppMessageCoordinatorImpl> coordinatorImplProvider;

  private Provider<InAppMessagePresenter> providePresenterProvider;

  private Provider<InAppMessageCoordinator> provideCoordinatorProvider;

  private Provider<InAppMessageTracker> provideTrackerProvider;

  private Provider<InAppMessageInteractor> provideInteractorProvider;

  private Provider<InAppMessageViewHolder> provideViewHolderProvider;

  private DaggerInAppMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static InAppMessageComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps this component as a provider so the coordinator implementation can be built with a
    // reference back to the component that owns it.
    this.componentProvider = InstanceFactory.create(this);
    this.coordinatorImplProvider =
        DoubleCheck.provider(
            InAppMessageModule_ProvideCoordinatorImplFactory.create(
                builder.module, componentProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(InAppMessageModule_ProvidePresenterFactory.create(builder.module));
    // Each factory captures the provider fields passed to it at this moment, so a provider must be
    // assigned before any later line hands it on. Moving the interactor assignment above this one
    // would give its factory a null coordinator provider.
    this.provideCoordinatorProvider =
        DoubleCheck.provider(
            InAppMessageModule_ProvideCoordinatorFactory.create(
                builder.module, coordinatorImplProvider));
    this.provideTrackerProvider =
        DoubleCheck.provider(InAppMessageModule_ProvideTrackerFactory.create(builder.module));
    this.provideInteractorProvider =
        DoubleCheck.provider(
            InAppMessageModule_ProvideInteractorFactory.create(
                builder.module, provideCoordinatorProvider, provideTrackerProvider));
    this.provideViewHolderProvider =
        DoubleCheck.provider(
            InAppMessageModule_ProvideViewHolderFactory.create(
                builder.module,
                providePresenterProvider,
                provideInteractorProvider,
                provideCoordinatorProvider));
  }

  @Override
  public InAppMessageCoordinatorImpl getCoordinator() {
    return coordinatorImplProvider.get();
  }

  @Override
  public InAppMessageInteractor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public InAppMessageViewHolder getViewHolder() {
    return provideViewHolderProvider.get();
  }

  private static final class Builder implements InAppMessageComponent.Builder {
    private InAppMessageModule module;

    @Override
    public InAppMessageComponent.Builder setModule(InAppMessageModule module) {
      inAppMessageModule(module);
      return this;
    }

    public Builder inAppMessageModule(InAppMessageModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public InAppMessageComponent build() {
      // setModule already rejects null with NullPointerException, and a builder whose module was
      // never set fails here with IllegalStateException. Each successful build yields a separate
      // component with its own cached instances.
      if (module == null) {
        throw new IllegalStateException(InAppMessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInAppMessageComponent(this);
    }
  }
}
