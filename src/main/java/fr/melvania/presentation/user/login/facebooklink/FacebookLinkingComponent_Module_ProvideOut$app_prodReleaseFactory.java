package fr.melvania.presentation.user.login.facebooklink;

import dagger.internal.Preconditions;

public final class FacebookLinkingComponent_Module_ProvideOut$app_prodReleaseFactory {
  public static Out proxyProvideOut(FacebookLinkingComponent.Module instance, FacebookLinkingPresenter presenter) {  
    // The module hands back the presenter itself, so the presenter is returned directly.
    instance.provideOutPresenter(presenter);
    // The check covers the passed presenter, not anything the module returns. A null presenter
    // throws NullPointerException.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

}
