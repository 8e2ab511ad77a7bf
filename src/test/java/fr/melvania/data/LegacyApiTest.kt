package fr.melvania.data

import org.robolectric.RuntimeEnvironment
import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy
import fr.melvania.data.common.exception.api.ApiConflictExceptionLegacy
import fr.melvania.data.common.exception.api.ApiForbiddenExceptionLegacy
import fr.melvania.data.common.exception.api.ApiServerExceptionLegacy
import fr.melvania.data.common.exception.api.ApiUnauthorizedExceptionLegacy
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.identity.entity.response.RiderMapper
import fr.melvania.data.order.entity.QuotationMapper
import fr.melvania.data.phonevalidation.PhoneValidationModule
import fr.melvania.data.ride.RideRepositoryModule
import fr.melvania.domain.common.exception.ApiResponseException
import fr.melvania.domain.common.exception.ResponseErrorType
import fr.melvania.domain.common.mapper.PaginatedMapper
import fr.melvania.domain.common.utils.Environment
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.data.ride.entity.RideMapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The legacy Retrofit stack (RetrofitConnector) through RideRepositoryImpl, against a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LegacyApiTest {

    /**
     * One server for each test instance; setUp points the connector at it, and tearDown shuts it
     * down.
     */
    private val server = MockWebServer()
    private lateinit var authCache: AuthCache
    /**
     * Built lazily so it is created on first use, after setUp has initialised the connector
     * singleton it takes.
     */
    private val rides by lazy {
        RideRepositoryModule().createRideRepository(
            RetrofitConnector.getInstance(),
            RideMapper(QuotationMapper(RiderMapper()), TimeZoneCalendarProviderImpl()),
            PaginatedMapper()
        )
    }

    @Before
    fun setUp() {
        authCache = AuthCache.init(RuntimeEnvironment.getApplication())
        // A known token lets the tests check the Authorization header sent before and after a
        // refresh.
        authCache.setToken("old")
        RetrofitConnector.getInstance().init(
            RuntimeEnvironment.getApplication(), authCache,
            Environment("test", server.url("/").toString(), "", "", "")
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun bookings(next: String? = null) =
        MockResponse().setBody("""{"next":${next?.let { "\"$it\"" }},"rides":[]}""")

    private fun failure(response: MockResponse): Throwable {
        server.enqueue(response)
        return try {
            // On success, the AssertionError is thrown, and because it is an Error it escapes the
            // RuntimeException catch and fails the test.
            rides.getUpcomingBookings("r1").toBlocking().first()
            throw AssertionError("no error")
        } catch (e: RuntimeException) {
            // The blocking call surfaces errors as RuntimeException, so the wrapped cause is
            // returned when present, and the exception itself otherwise.
            e.cause ?: e
        }
    }

    @Test
    fun a401RefreshesTheTokenAndRetries() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"token":"new"}"""))
        server.enqueue(bookings())

        rides.getUpcomingBookings("r1").toBlocking().first()

        // Requests are taken in arrival order: the first call with the old token, then the
        // refresh, then the retry with the new one.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        assertEquals("/api/auth/token/refresh", server.takeRequest().path)
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", authCache.token)
    }

    @Test
    fun aRefusedRefreshClearsTheSession() {
        server.enqueue(MockResponse().setResponseCode(401))
        // The first 401 hits the bookings call and the second hits the refresh, which turns into
        // the typed error.
        assertTrue(failure(MockResponse().setResponseCode(401)) is ApiUnauthorizedExceptionLegacy)
        // A refused refresh leaves an empty token in the cache.
        assertEquals("", authCache.token)
    }

    @Test
    fun errorResponsesBecomeTypedExceptions() {
        val badRequest = failure(MockResponse().setResponseCode(400).setBody(
            """{"code":"DUPLICATE_PHONE","details":{"email":"a@b.c","phone":"600000000","phone_country_numcode":"33"}}"""))
        // The body's code picks the reason, and its details are parsed into a phone error.
        assertEquals(ApiBadRequestExceptionLegacy.DUPLICATE_PHONE, (badRequest as ApiBadRequestExceptionLegacy).reason)
        assertEquals("600000000", badRequest.duplicatePhoneError.phone())

        val conflict = failure(MockResponse().setResponseCode(409).setBody(
            """{"code":"CANCELLATION_FEES","details":{"cancellation_fees":{"amount":5.5,"currency":"EUR"}}}"""))
        assertEquals(5.5f, (conflict as ApiConflictExceptionLegacy).cancelApiError.cancellationFees.amount)

        assertTrue(failure(MockResponse().setResponseCode(503)) is ApiServerExceptionLegacy)

        val inBody = failure(MockResponse().setBody("""{"error":"Price has expired"}"""))
        // A 200 whose body has an error text is still mapped to a typed response error.
        assertEquals(ResponseErrorType.PRICE_EXPIRED, (inBody as ApiResponseException).type)
    }

    @Test
    fun nextPagesAreFetchedFromTheUrlTheServerGave() {
        // An absolute URL on the mock server, to be used verbatim as the second page.
        val next = server.url("/api/riders/r1/rides_v2?booking_only=true&page=2").toString()
        server.enqueue(bookings(next))
        server.enqueue(bookings())

        val first = rides.getUpcomingBookings("r1").toBlocking().first()
        rides.getBookings("r1", first.paging.next!!).toBlocking().first()

        // The first page asks only for booking_only=true, and the second uses the query the server
        // returned.
        assertEquals("/api/riders/r1/rides_v2?booking_only=true", server.takeRequest().path)
        assertEquals("/api/riders/r1/rides_v2?booking_only=true&page=2", server.takeRequest().path)
    }

    @Test
    fun anErrorWithoutBodyHasAnUnknownReason() =
        assertEquals(ApiForbiddenExceptionLegacy.UNKNOWN, ApiForbiddenExceptionLegacy(null).reason)

    @Test
    fun aPhoneCodeCheckThatFailsKeepsItsError() {
        server.enqueue(MockResponse().setResponseCode(503))
        // Uses RxJava 2: await() blocks until the call ends, and the 503 is expected to arrive as
        // the typed error itself, not wrapped.
        PhoneValidationModule().providePhoneValidationRepository(RetrofitConnector.getInstance())
            .verifyCode("r1", "1234").test().await().assertError(ApiServerExceptionLegacy::class.java)
    }
}
