package fr.melvania.data.common.exception.api;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 429 is observed when calling the API
 */
@Deprecated
public class ApiTooManyRequestsExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiTooManyRequestsExceptionLegacy(final ResponseBody errorBody)
    {
        // Thrown for status 429, which has no HttpURLConnection constant; no reason codes are
        // parsed.
        super(errorBody);
    }
}
