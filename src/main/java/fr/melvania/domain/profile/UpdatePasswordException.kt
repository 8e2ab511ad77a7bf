/*
 * Holds only an error type, so equality and hashing depend on that type alone.
 */
package fr.melvania.domain.profile

data class UpdatePasswordException(
    val errorType: ErrorType
) : Exception() {

    enum class ErrorType {
        INVALID_PASSWORD,
        NETWORK,
        UNKNOWN,
        ALREADY_USED_PASSWORD
    }
}
