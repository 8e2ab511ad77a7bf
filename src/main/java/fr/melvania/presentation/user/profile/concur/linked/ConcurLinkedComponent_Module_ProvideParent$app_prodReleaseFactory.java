/*
 * Supplies the ViewGroup parent for the linked Concur view by reading it from
 * ConcurLinkedComponent.Module. It needs no providers, because the module alone holds the value.
 * Every get() asks the module again through getParent.
 */
package fr.melvania.presentation.user.profile.concur.linked;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory implements Factory<ViewGroup> {
  private final ConcurLinkedComponent.Module module;

  public ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory(
      ConcurLinkedComponent.Module module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    return provideInstance(module);
  }

  public static ViewGroup provideInstance(ConcurLinkedComponent.Module module) {
    return proxyProvideParent(module);
  }

  public static ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory create(
      ConcurLinkedComponent.Module module) {
    return new ConcurLinkedComponent_Module_ProvideParent$app_prodReleaseFactory(module);
  }

  public static ViewGroup proxyProvideParent(ConcurLinkedComponent.Module instance) {
    // A null from getParent throws NullPointerException here, so consumers of this binding, such
    // as the linked view holder constructor, never receive a null parent from it.
    return Preconditions.checkNotNull(instance.getParent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
