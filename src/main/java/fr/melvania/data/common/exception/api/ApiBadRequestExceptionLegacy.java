package fr.melvania.data.common.exception.api;

import com.google.gson.JsonObject;

import fr.melvania.data.common.error.ApiErrorEntity;
import fr.melvania.domain.identity.model.DuplicatePhoneError;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 400 is observed when calling the API
 */
@Deprecated
public class ApiBadRequestExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Apu code for Email duplication exception
     */
    private static final String DUPLICATE_EMAIL_API_CODE = "DUPLICATE_EMAIL";

    /**
     * Apu code for phone duplication exception
     */
    private static final String DUPLICATE_PHONE_API_CODE = "DUPLICATE_PHONE";

    /**
     * Apu code for flight number exception
     */
    private static final String FLIGHT_NUMBER_NOT_VALID_API_CODE = "FLIGHT_NUMBER_NOT_VALID";

    /**
     * Apu code for invalid NIF exception
     */
    private static final String INVALID_NIF_API_CODE = "INVALID_NIF";

    /**
     * Key of json object "email" in API error
     */
    private static final String DUPLICATE_PHONE_EMAIL = "email";

    /**
     * Key of json object "phone" in API error
     */
    private static final String DUPLICATE_PHONE_PHONE = "phone";

    /**
     * Key of json object "phone_country_numcode" in API error
     */
    private static final String DUPLICATE_PHONE_PHONE_COUNTRY_NUM_CODE = "phone_country_numcode";

    /**
     * Unknown response status code
     */
    public static final int UNKNOWN = 0;

    /**
     * Email already exists
     */
    public static final int DUPLICATE_EMAIL = UNKNOWN + 1;

    /**
     * Phone already exists
     */
    public static final int DUPLICATE_PHONE = DUPLICATE_EMAIL + 1;

    /**
     * Flight is not valid
     */
    public static final int FLIGHT_NUMBER_NOT_VALID = DUPLICATE_PHONE + 1;

    /**
     * Reason codes are consecutive ints chained from UNKNOWN = 0, so DUPLICATE_EMAIL = 1,
     * DUPLICATE_PHONE = 2, FLIGHT_NUMBER_NOT_VALID = 3 and INVALID_NIF = 4; a new code should
     * continue the chain so no two reasons share a value.
     */
    public static final int INVALID_NIF = FLIGHT_NUMBER_NOT_VALID + 1;

    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiBadRequestExceptionLegacy(final ResponseBody errorBody)
    {
        super(errorBody);
    }

    /**
     * Get duplicate phone error
     *
     * @return the duplicate phone error
     */
    public DuplicatePhoneError getDuplicatePhoneError()
    {
        // Returns null unless the error entity exists and its details hold all three keys email,
        // phone and phone_country_numcode; a partial details object gives null, never a
        // half-filled error.
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        if (apiErrorEntity != null)
        {
            final JsonObject jsonObject = apiErrorEntity.getDetails();
            if (jsonObject != null && jsonObject.has(DUPLICATE_PHONE_EMAIL) && jsonObject.has(DUPLICATE_PHONE_PHONE) &&
                jsonObject.has(DUPLICATE_PHONE_PHONE_COUNTRY_NUM_CODE))
            {
                final DuplicatePhoneError.Builder builder = DuplicatePhoneError.builder();
                // Gson getAsString throws if a key is present but maps to JSON null or to an
                // object or array, so a malformed details object fails here instead of returning
                // null.
                builder.phone(jsonObject.get(DUPLICATE_PHONE_PHONE).getAsString());
                builder.email(jsonObject.get(DUPLICATE_PHONE_EMAIL).getAsString());
                builder.phoneCountryNumCode(jsonObject.get(DUPLICATE_PHONE_PHONE_COUNTRY_NUM_CODE).getAsString());
                return builder.build();
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the reason of exception
     *
     * @return The reason
     */
    public int getReason()
    {
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        // A missing entity or a missing code both give UNKNOWN, so callers always get one of the
        // constants above.
        if (apiErrorEntity == null || apiErrorEntity.getCode() == null)
        {
            return UNKNOWN;
        }
        final String apiCode = apiErrorEntity.getCode();

        int reason;
        // The String switch matches with equals, so the API code must match exactly, case
        // included; any unlisted code gives UNKNOWN.
        switch (apiCode)
        {
            case DUPLICATE_EMAIL_API_CODE:
                reason = DUPLICATE_EMAIL;
                break;

            case DUPLICATE_PHONE_API_CODE:
                reason = DUPLICATE_PHONE;
                break;

            case FLIGHT_NUMBER_NOT_VALID_API_CODE:
                reason = FLIGHT_NUMBER_NOT_VALID;
                break;

            case INVALID_NIF_API_CODE:
                reason = INVALID_NIF;
                break;

            default:
                reason = UNKNOWN;
        }
        return reason;
    }
}
