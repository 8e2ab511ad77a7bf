package fr.melvania.domain.common.matcher;

import java.util.regex.Pattern;

import fr.melvania.domain.common.utils.StringUtils;

public class EmailMatcher {

  /**
   * A local part, one "@" and a domain with at least one dot before a two-letter or longer ending:
   * "jo.doe@mail.example" passes, "jo@mail" and "jo doe@mail.example" fail.
   */
  public static final Pattern PATTERN =
      Pattern.compile("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

  public static boolean isValidEmail(String email) {
    return !StringUtils.isEmpty(email) && PATTERN.matcher(email.trim()).matches();
  }

  /**
   * Instance form of isValidEmail, so injected callers apply the same single rule.
   */
  public boolean isValid(String email) {
    return isValidEmail(email);
  }
}
