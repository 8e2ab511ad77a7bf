/*
 * Static-only access to the linking module's root ViewGroup; a null view from the module throws a
 * NullPointerException instead of returning.
 */
package fr.melvania.presentation.user.login.facebooklink;

import android.view.ViewGroup;

import dagger.internal.Preconditions;

public final class FacebookLinkingComponent_Module_ProvideRootView$app_prodReleaseFactory {
  public static ViewGroup proxyProvideRootView(FacebookLinkingComponent.Module instance) {  
    return Preconditions.checkNotNull(instance.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
