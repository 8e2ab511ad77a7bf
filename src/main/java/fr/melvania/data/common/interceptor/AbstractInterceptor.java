package fr.melvania.data.common.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;

import okio.Buffer;

/**
 * Base for interceptors that need the outgoing request body as text.
 */
public abstract class AbstractInterceptor implements Interceptor
{
    /**
     * Reads the body of a copy of the request, or returns an empty string if it cannot be read
     */
    protected String readRequestBody(final Request request) {
        // Any failure while reading, including a request with no body, leaves the result as the
        // empty string; the body is decoded as UTF-8.
        String requestBody = "";
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        } catch (final Exception e) {}
        return requestBody;
    }
}
