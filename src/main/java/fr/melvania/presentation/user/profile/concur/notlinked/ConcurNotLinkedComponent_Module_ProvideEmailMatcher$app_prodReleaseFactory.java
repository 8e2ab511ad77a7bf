/*
 * Supplies an EmailMatcher by asking the module's createEmailMatcher on every get(). Nothing is
 * cached in this factory, so whether callers share one matcher depends on that method and on any
 * scoping placed around this binding.
 */
package fr.melvania.presentation.user.profile.concur.notlinked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.matcher.EmailMatcher;

public final class ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory implements Factory<EmailMatcher> {
  private final ConcurNotLinkedComponent.Module module;

  public ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory(
      ConcurNotLinkedComponent.Module module) {
    this.module = module;
  }

  @Override
  public EmailMatcher get() {
    return proxyProvideEmailMatcher(module);
  }

  public static ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory create(
      ConcurNotLinkedComponent.Module module) {
    return new ConcurNotLinkedComponent_Module_ProvideEmailMatcher$app_prodReleaseFactory(module);
  }

  public static EmailMatcher proxyProvideEmailMatcher(ConcurNotLinkedComponent.Module instance) {
    return provideEmailMatcher(instance);
  }

  public static EmailMatcher provideEmailMatcher(ConcurNotLinkedComponent.Module instance) {
    EmailMatcher provided = instance.createEmailMatcher();
    // A null from createEmailMatcher becomes a NullPointerException carrying this message instead
    // of being handed to the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
