/*
 * Holds a remote call's outcome: the response body text on success, or the exception on failure.
 */
package com.melvania.fluxdelux.remote

sealed class Result {
    data class Success(val value: String) : Result()
    data class Error(val error: Exception) : Result()
}
