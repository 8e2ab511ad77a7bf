package fr.melvania.data.common.exception.api;

import fr.melvania.data.common.error.ApiErrorEntity;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 412 is observed when calling the API
 */
@Deprecated
public class ApiPreconditionFailedExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Apu code for Bad Arrival Airport exception
     */
    private static final String BAD_ARRIVAL_AIRPORT_API_CODE = "BAD_ARRIVAL_AIRPORT";

    /**
     * Apu code for Invalid Phone Number Format exception
     */
    private static final String INVALID_PHONE_NUMBER_FORMAT_API_CODE = "INVALID_PHONE_NUMBER_FORMAT";

    /**
     * Api code for Phone is Unanonymisable Format exception
     */
    private static final String PHONE_NUMBER_UNANONYMISABLE_API_CODE = "PHONE_NUMBER_UNANONYMIZABLE";

    /**
     * Unknown response status code
     */
    public static final int UNKNOWN = 0;

    /**
     * Bad Arrival Airport
     */
    public static final int BAD_ARRIVAL_AIRPORT = UNKNOWN + 1;

    /**
     * Invalid Phone Number Format
     */
    public static final int INVALID_PHONE_NUMBER_FORMAT = BAD_ARRIVAL_AIRPORT + 1;

    /**
     * Phone Number can't be anonymized
     */
    public static final int PHONE_NUMBER_UNANONYMISABLE = INVALID_PHONE_NUMBER_FORMAT + 1;

    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiPreconditionFailedExceptionLegacy(final ResponseBody errorBody)
    {
        super(errorBody);
    }

    /**
     * Get the reason of exception
     *
     * @return The reason
     */
    public int getReason()
    {
        // A missing entity or a missing code both give UNKNOWN, so callers always get one of the
        // constants above.
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        if (apiErrorEntity == null || apiErrorEntity.getCode() == null)
        {
            return UNKNOWN;
        }
        final String apiCode = apiErrorEntity.getCode();

        int reason;
        // Exact, case-sensitive match on the code string: BAD_ARRIVAL_AIRPORT gives 1,
        // INVALID_PHONE_NUMBER_FORMAT gives 2, PHONE_NUMBER_UNANONYMIZABLE gives 3, and anything
        // else gives UNKNOWN.
        switch (apiCode)
        {
            case BAD_ARRIVAL_AIRPORT_API_CODE:
                reason = BAD_ARRIVAL_AIRPORT;
                break;

            case INVALID_PHONE_NUMBER_FORMAT_API_CODE:
                reason = INVALID_PHONE_NUMBER_FORMAT;
                break;

            case PHONE_NUMBER_UNANONYMISABLE_API_CODE:
                reason = PHONE_NUMBER_UNANONYMISABLE;
                break;

            default:
                reason = UNKNOWN;
        }
        return reason;
    }
}
