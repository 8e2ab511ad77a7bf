package fr.melvania.data.common.exception.api;

import okhttp3.ResponseBody;

/**
 * Exception thrown when an HTTP error 404 is observed when calling the API
 */
@Deprecated
public class ApiNotFoundExceptionLegacy extends ApiExceptionLegacy
{
    /**
     * Constructor of a new exception
     *
     * @param errorBody Optional response body
     */
    public ApiNotFoundExceptionLegacy(final ResponseBody errorBody)
    {
        // No reason codes are parsed for 404; only the body is handed to the base class.
        super(errorBody);
    }
}
