package fr.melvania.data.common.exception.api;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 401 is observed when calling the API
 */
@Deprecated
public class ApiUnauthorizedExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiUnauthorizedExceptionLegacy(final ResponseBody errorBody)
    {
        // Thrown for status 401; no reason codes are parsed from the body.
        super(errorBody);
    }
}
