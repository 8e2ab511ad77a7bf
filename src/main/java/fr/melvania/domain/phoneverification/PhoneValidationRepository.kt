/*
 * Sends or checks a phone validation code for an apiNodeId, each answering with a Boolean Single.
 */
package fr.melvania.domain.phoneverification

import io.reactivex.Single

interface PhoneValidationRepository {
    fun sendCode(apiNodeId: String): Single<Boolean>
    fun verifyCode(apiNodeId: String, code: String): Single<Boolean>
}
