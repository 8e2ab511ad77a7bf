/*
 * Turns API failures into typed exceptions: transport IOExceptions become NetworkExceptionLegacy,
 * non-2xx statuses become one of the status-specific ApiExceptionLegacy subclasses, and 2xx bodies
 * whose content ResponseErrorType recognises become ApiResponseException. The body is read once
 * into a string, so the thrown exceptions and the rebuilt response each get a fresh ResponseBody
 * made from that string.
 */
package fr.melvania.data.common.interceptor;

import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiConflictExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiForbiddenExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiNotFoundExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiPreconditionFailedExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiServerExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiTooManyRequestsExceptionLegacy;
import fr.melvania.data.common.exception.api.ApiUnauthorizedExceptionLegacy;
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy;
import fr.melvania.domain.common.exception.ApiResponseException;
import fr.melvania.domain.common.exception.ResponseErrorType;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An interceptor to transform response errors into exceptions
 */
@Deprecated
public class ResponseErrorsInterceptorLegacy implements Interceptor
{
    @Override
    public Response intercept(final Chain chain) throws IOException
    {
        // Get original request
        final Request originalRequest = chain.request();
        Response response = null;

        // Known API exceptions thrown further down the chain are rethrown as they are; any other
        // IOException, such as a timeout or a lost connection, is replaced by
        // NetworkExceptionLegacy.
        try
        {
            // Executes response
            response = chain.proceed(originalRequest);
        }
        catch (ApiExceptionLegacy | ApiResponseException exception)
        {
            // If the api has already thrown an Api Exception, rethrow it
            throw exception;
        }
        catch (final IOException ignored)
        {
            // otherwise, if an exception is thrown, rethrow it as NetworkException
            throw new NetworkExceptionLegacy();
        }

        // Grab response body content
        final String responseBody = response.body().string();


        // string() consumed the one-shot body stream, so from here on the content is only
        // available through responseBody.
        if (!response.isSuccessful())
        {
            // The body handed to the exception is rebuilt from the string with the original
            // content type, so a 409 carrying JSON details becomes an ApiConflictExceptionLegacy
            // whose getCancelApiError can still parse them.
            throwForStatus(response.code(), ResponseBody.create(response.body().contentType(),responseBody));
        }
        else
        {
            // A 2xx response can still carry an error payload; getErrorByContent classifies it,
            // and any type other than UNKNOWN is thrown.
            throwForErrorContent(responseBody);
        }

        // the response that was originally returned had an inputStream that has been closed
        // so we need to rebuild the response
        final Response.Builder builder = response.newBuilder();
        // Rebuilt from the cached string because the original body was consumed by string(); only
        // reached when no exception was thrown above.
        builder.body(ResponseBody.create(response.body().contentType(),responseBody));
        return builder.build();
    }

    /**
     * Always throws; each status maps to one exception type, and 429 is written as a literal
     * because HttpURLConnection has no constant for it.
     */
    private void throwForStatus(final int statusCode, final ResponseBody errorBody) throws ApiExceptionLegacy
    {
        switch (statusCode)
        {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                throw new ApiBadRequestExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_UNAUTHORIZED:
                throw new ApiUnauthorizedExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_FORBIDDEN:
                throw new ApiForbiddenExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_NOT_FOUND:
                throw new ApiNotFoundExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_CONFLICT:
                throw new ApiConflictExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_PRECON_FAILED:
                throw new ApiPreconditionFailedExceptionLegacy(errorBody);

            // Too many requests
            case 429:
                throw new ApiTooManyRequestsExceptionLegacy(errorBody);

            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                throw new ApiServerExceptionLegacy(errorBody);

            // Statuses without their own case, such as 503 or 418, both end in
            // ApiServerExceptionLegacy.
            default:
            {
                if (statusCode >= 500 && statusCode < 600)
                {
                    // Any 5xx error will be reported as an internal server error
                    throw new ApiServerExceptionLegacy(errorBody);
                }

                // All other error are unknown errors
                throw new ApiServerExceptionLegacy(errorBody);
            }
        }
    }

    private void throwForErrorContent(final String responseBody) throws ApiResponseException
    {
        final ResponseErrorType errorType = ResponseErrorType.getErrorByContent(responseBody);
        if (!ResponseErrorType.UNKNOWN.equals(errorType))
        {
            throw new ApiResponseException(errorType, responseBody);
        }
    }
}
