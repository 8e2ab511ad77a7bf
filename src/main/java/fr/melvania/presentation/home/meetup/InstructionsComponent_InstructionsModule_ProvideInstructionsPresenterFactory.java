/*
 * Builds an InstructionsPresenter on demand. get() calls provideFromProvider, which pulls a view
 * state from the stored provider. It then calls provideInstance, which asks the module for the
 * presenter and throws NullPointerException on null. The factory keeps no instance, so each get()
 * calls providePresenter again. DaggerInstructionsComponent wraps this factory in DoubleCheck,
 * which gives one presenter per component.
 */
package fr.melvania.presentation.home.meetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstructionsComponent_InstructionsModule_ProvideInstructionsPresenterFactory
    implements Factory<InstructionsPresenter> {
  private final InstructionsComponent.InstructionsModule module;

  private final Provider<InstructionsViewState> viewStateProvider;

  public InstructionsComponent_InstructionsModule_ProvideInstructionsPresenterFactory(
      InstructionsComponent.InstructionsModule module,
      Provider<InstructionsViewState> viewStateProvider) {

    this.module = module;

    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public InstructionsPresenter get() {
    return provideFromProvider(module, viewStateProvider);
  }

  public static InstructionsComponent_InstructionsModule_ProvideInstructionsPresenterFactory create(
      InstructionsComponent.InstructionsModule module,
      Provider<InstructionsViewState> viewStateProvider) {

    return new InstructionsComponent_InstructionsModule_ProvideInstructionsPresenterFactory(
        module, viewStateProvider);
  }

  public static InstructionsPresenter provideFromProvider(
      InstructionsComponent.InstructionsModule module,
      Provider<InstructionsViewState> viewStateProvider) {
    // The view state is fetched on every call. When the provider is a DoubleCheck, this returns
    // the same object each time.
    return provideInstance(module, viewStateProvider.get());
  }

  public static InstructionsPresenter provideInstance(
      InstructionsComponent.InstructionsModule module, InstructionsViewState viewState) {
    return Preconditions.checkNotNull(
        module.providePresenter(viewState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
