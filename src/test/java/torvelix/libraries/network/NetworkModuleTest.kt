/*
 * Checks the OkHttpClient the network Module builds from the app's header interceptor, error
 * interceptor and JWT authenticator, sending requests to a MockWebServer. The access token, device
 * token and refreshed token are mutable fields the retrievers read on each request, so a test
 * changes the headers by assigning them between calls. The refresher stores its token in
 * accessToken, so a retry after a refresh sends the new token. call queues responses and returns
 * the body text, and failure returns the exception a call throws.
 */
package torvelix.libraries.network

import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import torvelix.libraries.network.authenticators.JWTAuthenticator
import torvelix.libraries.network.authenticators.TokenRefresher
import torvelix.libraries.network.exceptions.ApiException
import torvelix.libraries.network.exceptions.NetworkException
import torvelix.libraries.network.interceptors.ErrorInterceptor
import torvelix.libraries.network.interceptors.HeaderInterceptor
import torvelix.libraries.network.interceptors.LocaleRetriever
import torvelix.libraries.network.interceptors.TokensRetriever
import torvelix.libraries.network.interceptors.VersionNameRetriever

class NetworkModuleTest {

    private val server = MockWebServer()
    private var accessToken = "old"
    private var deviceToken: String? = "push-1"
    private var refreshedToken: String? = "new"

    /** Like the app's token refresher, a refresh stores the new token where the header interceptor reads it. */
    private val client: OkHttpClient = Module().provideOkHttpClient(
        HeaderInterceptor(
            object : TokensRetriever {
                override fun getAccessToken() = accessToken
                override fun getDeviceToken() = deviceToken
                override fun getDeviceIdentifier() = "ad-id"
            },
            object : LocaleRetriever {
                override val locale: Locale = Locale.FRANCE
            },
            object : VersionNameRetriever {
                override val version = "3.85.1"
            }
        ),
        ErrorInterceptor(),
        null,
        JWTAuthenticator(object : TokenRefresher {
            // With refreshedToken null the refresher gives null and accessToken keeps its value.
            override fun getToken() = refreshedToken?.also { accessToken = it }
        })
    )

    @After
    fun tearDown() = server.shutdown()

    private fun call(vararg responses: MockResponse): String {
        responses.forEach { server.enqueue(it) }
        // Each queued response answers one request in order, and string() reads the whole body.
        return client.newCall(Request.Builder().url(server.url("/api/riders")).build()).execute().body()!!.string()
    }

    /**
     * AssertionError is an Error, not an Exception, so it escapes the catch and fails the test
     * when the call succeeds.
     */
    private fun failure(response: MockResponse): Exception =
        try {
            call(response)
            throw AssertionError("no exception")
        } catch (e: Exception) {
            e
        }

    @Test
    fun addsAppDeviceAndAuthorizationHeaders() {
        call(MockResponse())
        val request = server.takeRequest()
        assertEquals("Bearer old", request.getHeader("Authorization"))
        // Locale.FRANCE gives the language tag fr-FR.
        assertEquals("fr-FR", request.getHeader("Accept-Language"))
        assertEquals("3.85.1", request.getHeader("app_version"))
        assertEquals("Android", request.getHeader("app_platform"))
        assertEquals("push-1", request.getHeader("X-Device-Token"))
        assertEquals("ad-id", request.getHeader("X-Device-Identifier"))

        // An empty access token and a null device token drop those headers rather than sending
        // them empty.
        accessToken = ""
        deviceToken = null
        call(MockResponse())
        val anonymous = server.takeRequest()
        assertNull(anonymous.getHeader("Authorization"))
        assertNull(anonymous.getHeader("X-Device-Token"))
    }

    @Test
    fun mapsErrorStatusesAndTransportFailuresToExceptions() {
        // A response with no body maps to an empty message. 418 has no case of its own and ends as
        // Server.
        assertEquals(ApiException.BadRequest("{\"code\":1}"), failure(MockResponse().setResponseCode(400).setBody("{\"code\":1}")))
        assertEquals(ApiException.NotFound(""), failure(MockResponse().setResponseCode(404)))
        assertEquals(ApiException.Gone(""), failure(MockResponse().setResponseCode(410)))
        assertEquals(ApiException.TooManyRequests(""), failure(MockResponse().setResponseCode(429)))
        assertEquals(ApiException.Server("down"), failure(MockResponse().setResponseCode(503).setBody("down")))
        assertEquals(ApiException.Server(""), failure(MockResponse().setResponseCode(418)))
        try {
            // Nothing listens on port 1 locally, so the connection fails, and the error
            // interceptor must surface that as NetworkException.
            client.newCall(Request.Builder().url("http://127.0.0.1:1/").build()).execute()
            fail()
        } catch (expected: NetworkException) {
        }
    }

    @Test
    fun refreshesTheTokenOnUnauthorizedAndGivesUpWithoutOne() {
        // The first request is refused with 401. The authenticator refreshes, and the retry
        // carries the new token and gets "ok".
        assertEquals("ok", call(MockResponse().setResponseCode(401), MockResponse().setBody("ok")))
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))

        refreshedToken = null
        // With no token to refresh to, the 401 surfaces as Unauthorized with the response body.
        assertEquals(ApiException.Unauthorized("expired"), failure(MockResponse().setResponseCode(401).setBody("expired")))
    }
}
