/*
 * Closed set of error kinds; only ApiError carries data, a String.
 */
package fr.melvania.presentation.promocode.home

sealed class ErrorType {

    object NetworkError : ErrorType()

    object UnknownError : ErrorType()

    class ApiError(val string: String) : ErrorType()
}
