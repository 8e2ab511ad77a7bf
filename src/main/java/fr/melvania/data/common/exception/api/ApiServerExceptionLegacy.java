package fr.melvania.data.common.exception.api;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP 5xx error or an unhandled HTTP error is observed when calling the API
 */
@Deprecated
public class ApiServerExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiServerExceptionLegacy(final ResponseBody errorBody)
    {
        // The response errors interceptor also throws this for every status it has no dedicated
        // exception for.
        super(errorBody);
    }
}
