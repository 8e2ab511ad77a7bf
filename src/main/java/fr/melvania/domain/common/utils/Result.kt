/*
 * Holds either a success value or a failure error, never both.
 */
package fr.melvania.domain.common.utils

sealed class Result<S, E> {
    data class Success<S, E>(val value: S) : Result<S, E>()
    data class Failure<S, E>(val error: E) : Result<S, E>()
}
