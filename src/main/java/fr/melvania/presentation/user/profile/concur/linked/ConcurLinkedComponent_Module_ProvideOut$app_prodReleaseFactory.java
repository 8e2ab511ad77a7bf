/*
 * Hands the ConcurLinkedPresenter to the linked view as its Out binding, paired with the In
 * factory in the same package. Each get() pulls a presenter and passes it to the module's
 * asOutput. It then returns that presenter cast to this package's Out type.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory implements Factory<Out> {
  private final ConcurLinkedComponent.Module module;

  private final Provider<ConcurLinkedPresenter> presenterProvider;

  public ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory(
      ConcurLinkedComponent.Module module, Provider<ConcurLinkedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Out get() {
    return provideInstance(module, presenterProvider);
  }

  public static Out provideInstance(ConcurLinkedComponent.Module module,
      Provider<ConcurLinkedPresenter> presenterProvider) {
    return proxyProvideOut(module, presenterProvider.get());
  }

  public static ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory create(
      ConcurLinkedComponent.Module module,
      Provider<ConcurLinkedPresenter> presenterProvider) {
    return new ConcurLinkedComponent_Module_ProvideOut$app_prodReleaseFactory(module, presenterProvider);
  }

  public static Out proxyProvideOut(ConcurLinkedComponent.Module instance,
      ConcurLinkedPresenter presenter) {
    // The value returned by asOutput is not used; the presenter argument is what gets returned.
    instance.asOutput(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // After checkNotNull has rejected null, the cast still throws ClassCastException if
    // ConcurLinkedPresenter does not implement Out.
    return (Out) presenter;
  }
}
