package fr.melvania.presentation.user.login.facebooklink;

import dagger.internal.Preconditions;

public final class FacebookLinkingComponent_Module_ProvideIn$app_prodReleaseFactory {
  public static In proxyProvideIn(FacebookLinkingComponent.Module instance, FacebookLinkingPresenter presenter) {  
    // The module hands back the presenter itself, so the presenter is returned directly.
    instance.provideInPresenter(presenter);
    // Only the presenter argument is null-checked. A null presenter throws NullPointerException
    // here with this message.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

}
