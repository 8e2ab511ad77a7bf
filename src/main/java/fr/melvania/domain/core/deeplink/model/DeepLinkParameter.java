/*
 * Maps a query-style key to a deep-link parameter together with the Java type its value is
 * expected to have. A key that matches nothing resolves to UNKNOWN.
 */
package fr.melvania.domain.core.deeplink.model;

import java.util.Calendar;

public enum DeepLinkParameter {
    PICKUP_LATITUDE("pickup[latitude]", Float.class),
    PICKUP_LONGITUDE("pickup[longitude]", Float.class),
    PICKUP_FORMATTED_ADDRESS("pickup[formattedaddress]", String.class),
    PICKUP("pickup", String.class),
    DROPOFF_LATITUDE("dropoff[latitude]", Float.class),
    DROPOFF_LONGITUDE("dropoff[longitude]", Float.class),
    DROPOFF_FORMATTED_ADDRESS("dropoff[formattedaddress]", String.class),
    BOOKING_DATE("booking_date", Calendar.class),
    BOOKING("booking", Boolean.class),
    PROMO_CODE("promo_code", String.class),

    UNKNOWN("", String.class);

    private final String key;
    /**
     * The class expected for this parameter's value, for example Float for coordinates and
     * Calendar for the booking date.
     */
    private final Class<?> type;

    DeepLinkParameter(String key, Class<?> type) {
        this.key = key;
        this.type = type;
    }


    /**
     * Matching is exact and case-sensitive. "pickup" gives PICKUP and "pickup[latitude]" gives
     * PICKUP_LATITUDE, with no prefix matching. A null key matches no entry and returns UNKNOWN.
     */
    public static DeepLinkParameter getByKey(String key) {
        for (DeepLinkParameter parameter : DeepLinkParameter.values()) {
            if (parameter.getKey().equals(key)) {
                return parameter;
            }
        }
        return UNKNOWN;
    }

    public String getKey() {
        return key;
    }

    public Class<?> getType() {
        return type;
    }
}
