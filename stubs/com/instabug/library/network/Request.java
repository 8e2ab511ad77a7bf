// A stand-in for Instabug's request type, with only the members the project's com.instabug code calls:
// an endpoint, a method and JSON parameters, answered through Callbacks.
package com.instabug.library.network;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {

    private final String endpoint;
    private final String method;
    private final JSONObject parameters = new JSONObject();

    public Request(String endpoint, String method) {
        this.endpoint = endpoint;
        this.method = method;
    }

    public Request addParameter(String key, Object value) throws JSONException {
        parameters.put(key, value);
        return this;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getMethod() {
        return method;
    }

    public JSONObject getParameters() {
        return parameters;
    }

    public interface Callbacks<T, E> {
        void onSucceeded(T response);

        void onFailed(E error);
    }
}
