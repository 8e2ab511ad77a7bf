/*
 * Adds the appPlatform and appVersion fields to the JSON body of each POST request before passing
 * it down the OkHttp chain, reading the existing body through the inherited readRequestBody.
 */
package fr.melvania.data.common.interceptor;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An interceptor to add a few mandatory fields to all API's requests
 */
public class DeviceContextInterceptor extends AbstractInterceptor
{

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        try {
            if (request.method().equals("POST")) {
                String requestBody = readRequestBody(request);
                final JSONObject json;
                // readRequestBody returns an empty string when the body cannot be read, so a
                // missing body starts from an empty object and still gets both fields.
                if (requestBody != null && !requestBody.isEmpty()) {
                    json  = new JSONObject(requestBody);
                } else {
                    json = new JSONObject();
                }
                json.put("appPlatform", "Android");
                json.put("appVersion", "3.85.1");

                final Request.Builder newRequestBuilder = request.newBuilder();
                newRequestBuilder.method(
                    request.method(),
                    RequestBody.create(
                        request.body() != null ? request.body().contentType() : MediaType.parse(json.toString()),
                        json.toString()
                    )
                );
                return chain.proceed(newRequestBuilder.build());
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        // Reached for every non-POST request and whenever the body text is not a JSON object,
        // sending the original request untouched.
        return chain.proceed(request);
    }
}
