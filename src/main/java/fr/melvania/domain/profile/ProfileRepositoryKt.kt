/*
 * Turns a failure from a password update into an UpdatePasswordException holding one error type,
 * so callers branch on that type rather than on exception classes.
 */
@file:JvmName("ProfileRepositoryKt")

package fr.melvania.domain.profile

import fr.melvania.data.common.exception.api.ApiConflictExceptionLegacy
import fr.melvania.data.common.exception.api.ApiExceptionLegacy

import java.io.IOException

fun Throwable.toUpdatePasswordException(): UpdatePasswordException =
    when (this) {
        is ApiConflictExceptionLegacy -> UpdatePasswordException(
            errorType = UpdatePasswordException.ErrorType.ALREADY_USED_PASSWORD
        )
        is ApiExceptionLegacy -> UpdatePasswordException(
            errorType = UpdatePasswordException.ErrorType.INVALID_PASSWORD
        )
        is IOException -> UpdatePasswordException(
            errorType = UpdatePasswordException.ErrorType.NETWORK
        )
        else -> UpdatePasswordException(
            errorType = UpdatePasswordException.ErrorType.UNKNOWN
        )
    }
