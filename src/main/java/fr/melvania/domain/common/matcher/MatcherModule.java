/*
 * Each method builds a fresh matcher on every call, with no state shared between them.
 */
package fr.melvania.domain.common.matcher;

public class MatcherModule {

  EmailMatcher emailMatcher() {
    return new EmailMatcher();
  }

  NameMatcher nameMatcher() {
    return new NameMatcher();
  }

  PhoneNumberMatcher phoneNumberMatcher() {
    return new PhoneNumberMatcher();
  }

}
