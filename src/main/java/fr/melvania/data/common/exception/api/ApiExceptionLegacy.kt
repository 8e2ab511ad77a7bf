package fr.melvania.data.common.exception.api

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.common.error.ApiErrorEntity

import java.io.IOException

import okhttp3.ResponseBody

/**
 * Base exception to describe API error with an [ApiErrorEntity] object
 */
abstract class ApiExceptionLegacy(body: ResponseBody?) : IOException() {
    /**
     * Parsing happens during construction, so a failure in parseApiError surfaces where the
     * exception is built.
     */
    val apiErrorEntity: ApiErrorEntity? = RetrofitConnector.getInstance().parseApiError(body)
}
