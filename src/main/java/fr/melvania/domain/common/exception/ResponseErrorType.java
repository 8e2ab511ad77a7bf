/*
 * Classifies error text from API responses. Each constant holds one or more substrings.
 * getErrorByContent strips double quotes from the content and returns the first constant, in
 * declaration order, that has a substring appearing in it. Null content and content matching no
 * earlier constant both give UNKNOWN.
 */
package fr.melvania.domain.common.exception;

public enum ResponseErrorType {
    DISCONNECTED("Unauthorized"),
    BAD_EMAIL_PASSWORD("bad email/password"),
    INVALID_EMAIL("email is invalid"),
    INVALID_FIRST_NAME("firstname is invalid"),
    INVALID_LAST_NAME("lastname is invalid"),
    INVALID_ZIPCODE("postcode is invalid"),
    INVALID_PASSWORD("password is invalid"),
    INVALID_CURRENT_PASSWORD("invalid password"),
    DUPLICATE_EMAIL("duplicate email"),
    DUPLICATE_PHONE("duplicate phone"),
    INVALID_PHONE("phone is invalid"),
    EMAIL_NOT_FOUND("email not found"),
    NO_ADDRESS_FOUND("no address found"),
    NO_DRIVER_AVAILABLE("no available driver"),
    /**
     * The four alternatives all map to this one type: content containing any of them selects it.
     */
    NEED_BANKING_INFORMATION("banking information required",
            "wrong payment type", "payment unavailable",
            "could not find this credit card"),
    PRICE_EXPIRED("Price has expired"),
    INVALID_RIDE_REFERENCE("invalid client code"),
    USER_IS_BUSY("this user is busy"),
    RIDE_NO_DRIVER_AVAILABLE("no car large enough"),
    OVERLAPPING_BOOKING("overlapping booking"),
    PHONE_VALIDATION_REQUIRED("phone validation required"),
    GENERIC_RIDE_ERROR("Unspecified use", "cb_corpo payment unavailable"),
    INSUFFICIENT_RIGHTS("CorpoRights"),
    MISSING_FROM_OR_TO("missing from or to"),
    NO_PRICE_AVAILABLE("No price available"),
    /**
     * Must stay above TOO_MANY_BOOKINGS: content "too many bookings for car type" also contains
     * "too many bookings", and because the first match wins, swapping the two would classify it as
     * TOO_MANY_BOOKINGS.
     */
    TOO_MANY_BOOKINGS_FOR_CAR_TYPE("too many bookings for car type"),
    TOO_MANY_BOOKINGS("too many bookings"),
    INVALID_DATE("date is invalid"),
    INVALID_PROMO_CODE("promo code is invalid",
            "Invitation code is invalid"
    ),
    EXPIRED_PROMO_CODE("Invitation code has expired"),
    MAX_USERS_PROMO_CODE("Invitation code reached max users"),
    PAYMENT_AUTHORIZATION_FAILED("Payment authorization failed"),
    INVALID_CODE("invalid code"),
    DELAY_BEFORE_DATE_TOO_SHORT("update forbidden, delay before booking date is too short"),
    UNKNOWN("");

    protected final String[] errorContent;

    ResponseErrorType(String... errorContent) {
        this.errorContent = errorContent;
    }

    public static ResponseErrorType getErrorByContent(String content) {
        if (content != null) {
            for (ResponseErrorType errorType : values()) {
                for (String errorTypeContent : errorType.getErrorContent()) {
                    // Quotes are stripped again for each comparison, and contains is
                    // case-sensitive: "Unauthorized" maps to DISCONNECTED, but "unauthorized" does
                    // not match that substring.
                    if (content.replace("\"", "").contains(errorTypeContent)) {
                        return errorType;
                    }
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the array held by the constant itself.
     */
    public String[] getErrorContent() {
        return errorContent;
    }
}
