package fr.melvania.data.phonevalidation

import fr.melvania.data.identity.entity.body.ValidationCodeEntity
import fr.melvania.domain.common.exception.ApiResponseException
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.phoneverification.PhoneValidationRepository

import io.reactivex.Single

class PhoneValidationRepositoryImpl(
    private val phoneValidationApi: PhoneValidationApi
) : PhoneValidationRepository {

    /**
     * Errors from the resend call reach the caller unchanged.
     */
    override fun sendCode(userId: String): Single<Boolean> {
        return phoneValidationApi.resendPhoneCode(userId).toV2Single()
    }

    /**
     * toV2Single bridges the RxJava 1 Single from the API to RxJava 2.
     */
    override fun verifyCode(userId: String, code: String): Single<Boolean> {
        return phoneValidationApi.validatePhone(userId, ValidationCodeEntity(code)).toV2Single()
            .onErrorResumeNext {
                // An ApiResponseException is treated as a rejected code and emits false. Any other
                // error, such as a network failure, is passed to the subscriber unchanged.
                when (it) {
                    is ApiResponseException -> Single.just(false)
                    else -> Single.error(it)
                }
            }
    }
}
