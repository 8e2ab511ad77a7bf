/*
 * A password passes when it is not empty and has at least six characters.
 */
package fr.melvania.domain.common.matcher;

import fr.melvania.domain.common.utils.StringUtils;

public class PassMatcher {

  public static boolean isValidPassword(String password) {
    return !StringUtils.isEmpty(password) && password.length() > 5;
  }
}
