/*
 * Supplies an InstructionsViewState by calling the module's provideViewState on every get(), going
 * through provideFromModule and provideInstance. If the module returns null, it throws
 * NullPointerException with the shown message. No instance is kept here; single-instance behaviour
 * comes from the DoubleCheck wrapper the component puts around this factory.
 */
package fr.melvania.presentation.home.meetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionsComponent_InstructionsModule_ProvideInstructionsViewStateFactory
    implements Factory<InstructionsViewState> {
  private final InstructionsComponent.InstructionsModule module;

  public InstructionsComponent_InstructionsModule_ProvideInstructionsViewStateFactory(
      InstructionsComponent.InstructionsModule module) {

    this.module = module;
  }

  @Override
  public InstructionsViewState get() {
    return provideFromModule(module);
  }

  public static InstructionsComponent_InstructionsModule_ProvideInstructionsViewStateFactory create(
      InstructionsComponent.InstructionsModule module) {

    return new InstructionsComponent_InstructionsModule_ProvideInstructionsViewStateFactory(module);
  }

  public static InstructionsViewState provideFromModule(
      InstructionsComponent.InstructionsModule module) {
    return provideInstance(module);
  }

  public static InstructionsViewState provideInstance(
      InstructionsComponent.InstructionsModule module) {
    // checkNotNull returns a non-null argument unchanged, so the module's own object is passed
    // through.
    return Preconditions.checkNotNull(
        module.provideViewState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
