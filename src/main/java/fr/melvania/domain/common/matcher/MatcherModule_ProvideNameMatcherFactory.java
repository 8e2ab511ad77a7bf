/*
 * Exposes MatcherModule's name matcher as a Dagger Factory. Both get and the static
 * provideNameMatcher reach provideNameMatcherChecked, so each call builds a new NameMatcher
 * through the module.
 */
package fr.melvania.domain.common.matcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatcherModule_ProvideNameMatcherFactory implements Factory<NameMatcher> {

  private final MatcherModule module;

  public MatcherModule_ProvideNameMatcherFactory(MatcherModule module) {
    this.module = module;
  }

  @Override
  public NameMatcher get() {
    return provideNameMatcher(module);
  }

  public static MatcherModule_ProvideNameMatcherFactory create(MatcherModule module) {
    return new MatcherModule_ProvideNameMatcherFactory(module);
  }

  public static NameMatcher provideNameMatcher(MatcherModule instance) {
    return provideNameMatcherChecked(instance);
  }

  /**
   * checkNotNull throws with this message if nameMatcher returns null, so a null matcher is never
   * handed out.
   */
  public static NameMatcher provideNameMatcherChecked(MatcherModule instance) {
    return Preconditions.checkNotNull(instance.nameMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
