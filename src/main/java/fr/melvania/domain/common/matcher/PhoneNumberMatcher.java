/*
 * Checks phone numbers with PhoneNumberUtil in two forms. validatePhone wraps a Phone in a
 * ValidityValue, while checkPhoneNumber returns a numeric code that isValidCode turns into a
 * boolean. Both accept only numbers the utility reports as valid and typed MOBILE or
 * FIXED_LINE_OR_MOBILE. Both treat empty input or any parse exception as invalid.
 */
package fr.melvania.domain.common.matcher;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.identity.model.Phone;

public class PhoneNumberMatcher {

  private final PhoneNumberUtil phoneUtil;

  public PhoneNumberMatcher() {
    phoneUtil = PhoneNumberUtil.getInstance();
  }

  /**
   * This method is static, so it fetches the PhoneNumberUtil instance itself and ignores the
   * phoneUtil field. A reason is set only in the branch below, so empty or unparsable numbers come
   * back invalid with a null reason.
   */
  public static ValidityValue<Phone> validatePhone(Phone phone) {
    ValidityValue<Phone> result = new ValidityValue<>(phone);
    String phoneNumber = phone.getNumber();
    if (StringUtils.isEmpty(phoneNumber)) {
      result.setValidity(false);
      return result;
    }
    try {
      Phonenumber.PhoneNumber numberProto = PhoneNumberUtil.getInstance().parse(phoneNumber, phone.getIsoCode());
      PhoneNumberUtil.PhoneNumberType numberType = PhoneNumberUtil.getInstance().getNumberType(numberProto);

      // An invalid number and a valid non-mobile one, such as a fixed line, both get the single
      // reason PHONE_NOT_A_MOBILE here. checkPhoneNumber tells these two cases apart.
      if (!PhoneNumberUtil.getInstance().isValidNumber(numberProto) || (numberType != PhoneNumberUtil.PhoneNumberType.MOBILE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)) {
        result.setReason("PHONE_NOT_A_MOBILE");
        result.setValidity(false);
        return result;
      }
    } catch (Exception exception) {
      // Any exception, including a parse failure on text the utility cannot read for that region,
      // yields invalid with no reason.
      result.setValidity(false);
      return result;
    }
    result.setValidity(true);
    return result;
  }

  /**
   * Validate a phone code format
   *
   * @param phone
   * @param countryCode
   * @return 0 phone is valid
   * 1 phone is invalid
   * 2 phone is not a mobile
   */
  public int checkPhoneNumber(String phone, String countryCode) {
    if (StringUtils.isEmpty(phone)) {
      return 1;
    }
    try {
      Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phone, countryCode);
      PhoneNumberUtil.PhoneNumberType numberType = phoneUtil.getNumberType(numberProto);

      // Validity is tested before type, so an invalid number returns 1 whatever its type, and only
      // a valid non-mobile number yields 2.
      if (!phoneUtil.isValidNumber(numberProto)) {
        return 1;
      }
      if (numberType != PhoneNumberUtil.PhoneNumberType.MOBILE && numberType != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
        return 2;
      }
      // getCountryCodeForRegion gives 0 for a region it does not recognize. A number that parsed
      // and passed the earlier checks is then still rejected with 1.
      if (String.valueOf(phoneUtil.getCountryCodeForRegion(countryCode)).equals("0")) {
        return 1;
      }
    } catch (Exception exception) {
      return 1;
    }
    return 0;
  }

  /**
   * Only code 0 counts as valid, so both 1 (invalid) and 2 (not a mobile) give false.
   */
  public boolean isValidCode(int code) {
    if (code == 0) {
      return true;
    }
    return false;
  }

}
