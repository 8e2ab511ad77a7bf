/*
 * Supplies the presenter by calling the module's createPresenter, which needs no other bindings,
 * and rejects a null result with NullPointerException. Called directly, each get() asks the module
 * again. DaggerInAppMessageComponent wraps this factory in DoubleCheck, so one presenter is kept
 * per component.
 */
package torvelix.features.inappmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import torvelix.features.inappmessage.presentation.InAppMessagePresenter;

public final class InAppMessageModule_ProvidePresenterFactory
    implements Factory<InAppMessagePresenter> {
  private final InAppMessageModule module;

  public InAppMessageModule_ProvidePresenterFactory(InAppMessageModule module) {
    this.module = module;
  }

  @Override
  public InAppMessagePresenter get() {
    return provideInstance(module);
  }

  public static InAppMessageModule_ProvidePresenterFactory create(InAppMessageModule module) {
    return new InAppMessageModule_ProvidePresenterFactory(module);
  }

  public static InAppMessagePresenter provideInstance(InAppMessageModule module) {
    return proxyProvidePresenter(module);
  }

  public static InAppMessagePresenter proxyProvidePresenter(InAppMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
