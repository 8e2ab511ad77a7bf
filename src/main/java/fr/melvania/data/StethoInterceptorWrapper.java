/*
 * Always returns null, so RetrofitConnector adds no extra network interceptor.
 */
package fr.melvania.data;

import androidx.annotation.Nullable;

import okhttp3.Interceptor;

public class StethoInterceptorWrapper {

    @Nullable
    public static Interceptor createInterceptor() {
        return null;
    }
}
