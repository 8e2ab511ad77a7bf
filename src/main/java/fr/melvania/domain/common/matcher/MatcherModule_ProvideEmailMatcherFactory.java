/*
 * Exposes MatcherModule's email matcher as a Dagger Factory. Both get and the static
 * provideEmailMatcher reach provideEmailMatcherChecked, so each call builds a new EmailMatcher
 * through the module.
 */
package fr.melvania.domain.common.matcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatcherModule_ProvideEmailMatcherFactory implements Factory<EmailMatcher> {

  private final MatcherModule module;

  public MatcherModule_ProvideEmailMatcherFactory(MatcherModule module) {
    this.module = module;
  }

  @Override
  public EmailMatcher get() {
    return provideEmailMatcher(module);
  }

  public static MatcherModule_ProvideEmailMatcherFactory create(MatcherModule module) {
    return new MatcherModule_ProvideEmailMatcherFactory(module);
  }

  public static EmailMatcher provideEmailMatcher(MatcherModule instance) {
    return provideEmailMatcherChecked(instance);
  }

  /**
   * checkNotNull throws with this message if emailMatcher returns null, so a null matcher is never
   * handed out.
   */
  public static EmailMatcher provideEmailMatcherChecked(MatcherModule instance) {
    return Preconditions.checkNotNull(instance.emailMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
