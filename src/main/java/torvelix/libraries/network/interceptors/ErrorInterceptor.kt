package torvelix.libraries.network.interceptors

import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import torvelix.libraries.network.exceptions.ApiException
import torvelix.libraries.network.exceptions.NetworkException

/**
 * Turns unsuccessful responses into [ApiException]s carrying the response text, and transport
 * failures into [NetworkException].
 */
class ErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (exception: ApiException) {
            // Raised by a nested call (a token refresh): passed on as it is.
            throw exception
        } catch (exception: IOException) {
            throw NetworkException(exception)
        }

        if (response.isSuccessful) {
            return response
        }

        val body = response.body()?.string() ?: ""
        throw when (response.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> ApiException.BadRequest(body)
            HttpURLConnection.HTTP_UNAUTHORIZED -> ApiException.Unauthorized(body)
            HttpURLConnection.HTTP_FORBIDDEN -> ApiException.Forbidden(body)
            HttpURLConnection.HTTP_NOT_FOUND -> ApiException.NotFound(body)
            HttpURLConnection.HTTP_CONFLICT -> ApiException.Conflict(body)
            HttpURLConnection.HTTP_GONE -> ApiException.Gone(body)
            HttpURLConnection.HTTP_PRECON_FAILED -> ApiException.PreconditionFailed(body)
            429 -> ApiException.TooManyRequests(body)
            // Every other status, 5xx or not, is reported as a server error.
            else -> ApiException.Server(body)
        }
    }
}
