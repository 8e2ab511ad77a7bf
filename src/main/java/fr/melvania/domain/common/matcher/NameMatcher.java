/*
 * A name passes exactly when StringUtils.isEmpty returns false. The instance method only forwards
 * to the static check.
 */
package fr.melvania.domain.common.matcher;

import fr.melvania.domain.common.utils.StringUtils;

public class NameMatcher {

  public static boolean isValidName(String name) {
    return !StringUtils.isEmpty(name);
  }

  public boolean isNameValid(String name) {
    return isValidName(name);
  }

}
