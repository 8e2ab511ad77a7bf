package fr.melvania.data.common.exception.api;

import androidx.annotation.Nullable;

import fr.melvania.data.common.error.ApiErrorEntity;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 403 is observed when calling the API
 */
@Deprecated
public class ApiForbiddenExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Apu code for Failed login
     */
    private final static String FAILED_LOGIN_API_CODE = "FAILED_LOGIN";

    /**
     * Apu code for Forbidden device
     */
    private final static String DEVICE_REFUSED_API_CODE = "DEVICE_REFUSED";

    /**
     * Unknown response status code
     */
    public static final int UNKNOWN = 0;

    /**
     * Failed login
     */
    public static final int FAILED_LOGIN = UNKNOWN + 1;

    /**
     * Device refused
     */
    public static final int DEVICE_REFUSED = FAILED_LOGIN + 1;

    /**
     * Constructor of a new exception
     *
     * @param errorBody  Optional response body
     */
    public ApiForbiddenExceptionLegacy(@Nullable final ResponseBody errorBody) {
        // errorBody may be null.
        super(errorBody);
    }

    /**
     * Get the reason of exception
     *
     * @return The reason
     */
    public int getReason() {
        // Without an entity or a code the reason is UNKNOWN. Otherwise the exact code string is
        // mapped: FAILED_LOGIN gives 1, DEVICE_REFUSED gives 2, and anything else gives UNKNOWN.
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        if (apiErrorEntity == null || apiErrorEntity.getCode() == null) {
            return UNKNOWN;
        }
        final String apiCode = apiErrorEntity.getCode();

        int reason;
        switch (apiCode) {
            case FAILED_LOGIN_API_CODE:
                reason = FAILED_LOGIN;
                break;

            case DEVICE_REFUSED_API_CODE:
                reason = DEVICE_REFUSED;
                break;

            default:
                reason = UNKNOWN;
        }
        return reason;
    }
}
