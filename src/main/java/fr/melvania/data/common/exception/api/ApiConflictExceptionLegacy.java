package fr.melvania.data.common.exception.api;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import fr.melvania.data.common.error.ApiErrorEntity;
import fr.melvania.domain.identity.model.PriceTag;
import fr.melvania.domain.ride.model.CancelApiError;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 409 is observed when calling the API
 */
@Deprecated
public class ApiConflictExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Key of json object "cancellation_fees" in API error
     */
    private static final String CANCELLATION_FEES_KEY = "cancellation_fees";

    /**
     * Key of json object "amount" in API error
     */
    private static final String AMOUNT_KEY = "amount";

    /**
     * Key of json object "currency" in API error
     */
    private static final String CURRENCY_KEY = "currency";

    /**
     * Unknown response status code
     */
    public static final int UNKNOWN = 0;

    /**
     * Apu code for invalid cancellation fees exception
     */
    private final static String INVALID_CANCELLATION_FEES_API_CODE = "INVALID_CANCELATION_FEES";

    /**
     * Error due to invalid cancellation fees
     */
    public static final int INVALID_CANCELLATION_FEES = UNKNOWN + 1;

    /**
     * Constructor of a new exception
     *
     * @param errorBody  Optional response body
     */
    public ApiConflictExceptionLegacy(@Nullable final ResponseBody errorBody) {
        super(errorBody);
    }

    /**
     * Get cancel error
     *
     * @return The cancel error or null if none
     */
    public CancelApiError getCancelApiError() {
        // Returns null when there is no entity, no details object, or no cancellation_fees key.
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        if (apiErrorEntity != null) {
            final JsonObject jsonObject = apiErrorEntity.getDetails();
            if (jsonObject != null && jsonObject.has(CANCELLATION_FEES_KEY)) {
                // Once the key is present, a cancellation_fees value that is not a JSON object
                // makes getAsJsonObject throw. A missing amount or currency makes the next call
                // throw, because get returns null.
                final JsonObject cancelFeesObject = jsonObject.getAsJsonObject(CANCELLATION_FEES_KEY);
                final PriceTag cancelFees = new PriceTag(
                        cancelFeesObject.get(AMOUNT_KEY).getAsFloat(),
                        cancelFeesObject.get(CURRENCY_KEY).getAsString()
                );

                return new CancelApiError(cancelFees);
            }
        }

        return null;
    }

    /**
     * Get the reason of exception
     *
     * @return The reason
     */
    public int getReason() {
        final ApiErrorEntity apiErrorEntity = getApiErrorEntity();

        // A missing entity or a missing code both give UNKNOWN.
        if (apiErrorEntity == null || apiErrorEntity.getCode() == null) {
            return UNKNOWN;
        }
        final String apiCode = apiErrorEntity.getCode();

        int reason;
        switch (apiCode) {
            // The match uses the string value, spelled with a single L in CANCELATION, and not the
            // constant name; it must equal the server code exactly.
            case INVALID_CANCELLATION_FEES_API_CODE:
                reason = INVALID_CANCELLATION_FEES;
                break;

            default:
                reason = UNKNOWN;
        }
        return reason;
    }
}
