/*
 * Exposes MatcherModule's phone number matcher as a Dagger Factory. Both get and the static
 * providePhoneNumberMatcher reach providePhoneNumberMatcherChecked, so each call builds a new
 * PhoneNumberMatcher, whose constructor fetches the PhoneNumberUtil instance.
 */
package fr.melvania.domain.common.matcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatcherModule_ProvidePhoneNumberMatcherFactory implements Factory<PhoneNumberMatcher> {

  private final MatcherModule module;

  public MatcherModule_ProvidePhoneNumberMatcherFactory(MatcherModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberMatcher get() {
    return providePhoneNumberMatcher(module);
  }

  public static MatcherModule_ProvidePhoneNumberMatcherFactory create(MatcherModule module) {
    return new MatcherModule_ProvidePhoneNumberMatcherFactory(module);
  }

  public static PhoneNumberMatcher providePhoneNumberMatcher(MatcherModule instance) {
    return providePhoneNumberMatcherChecked(instance);
  }

  /**
   * checkNotNull throws with this message if phoneNumberMatcher returns null, so a null matcher is
   * never handed out.
   */
  public static PhoneNumberMatcher providePhoneNumberMatcherChecked(MatcherModule instance) {
    return Preconditions.checkNotNull(instance.phoneNumberMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
