/*
 * Wires the instructions view holder. initialize builds a memoized view-state provider and a
 * memoized presenter provider that is fed by it, and inject hands both objects to the holder
 * through SwiprViewHolder_MembersInjector. Both providers are DoubleCheck wrappers kept per
 * component instance, so every holder injected by one component gets the same view state and
 * presenter. That presenter was built around that same view state. The Builder must receive an
 * AppComponent before build().
 */
package fr.melvania.presentation.home.meetup;

import com.melvania.core.swipr2.SwiprViewHolder_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;

import javax.inject.Provider;

public final class DaggerInstructionsComponent implements InstructionsComponent {
  private Provider<InstructionsViewState> viewStateProvider;

  private Provider<InstructionsPresenter> presenterProvider;

  private DaggerInstructionsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must be assigned before the presenter provider is built, because the presenter factory
    // captures this field's current value. If the order were reversed, it would capture null.
    this.viewStateProvider =
        DoubleCheck.provider(
            InstructionsComponent_InstructionsModule_ProvideInstructionsViewStateFactory.create(
                builder.module));
    this.presenterProvider =
        DoubleCheck.provider(
            InstructionsComponent_InstructionsModule_ProvideInstructionsPresenterFactory.create(
                builder.module, viewStateProvider));
  }

  @Override
  public void inject(InstructionsViewHolder viewHolder) {
    injectInstructionsViewHolder(viewHolder);
  }

  private InstructionsViewHolder injectInstructionsViewHolder(
      InstructionsViewHolder instructionsViewHolder) {
    // The view state is requested first. The later presenterProvider.get() reads the same
    // DoubleCheck and gets the cached instance, so the holder and the presenter hold one object.
    SwiprViewHolder_MembersInjector.injectViewState(
        instructionsViewHolder, viewStateProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(instructionsViewHolder, presenterProvider.get());
    return instructionsViewHolder;
  }

  public static final class Builder {
    private InstructionsComponent.InstructionsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InstructionsComponent build() {
      // Only appComponent has a setter, so module is always null here and each build() makes a new
      // InstructionsModule.
      if (module == null) {
        this.module = new InstructionsComponent.InstructionsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInstructionsComponent(this);
    }
  }
}
