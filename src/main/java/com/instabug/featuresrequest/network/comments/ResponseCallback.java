/*
 * Receives the outcome of one async call: a typed result or its failure.
 */
package com.instabug.featuresrequest.network.comments;

public interface ResponseCallback<T> {

    void onSuccess(T page);

    void onError(Throwable throwable);
}
