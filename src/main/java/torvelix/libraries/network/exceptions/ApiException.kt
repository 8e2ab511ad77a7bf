/*
 * Closed set of nine IOException subtypes, one per error category, each carrying the raw response
 * body for callers to match with when. No message is passed to IOException, so getMessage is null
 * and the body is only in the field.
 */
package torvelix.libraries.network.exceptions

import java.io.IOException

sealed class ApiException private constructor(open val body: String) : IOException() {
    data class Unauthorized(override val body: String) : ApiException(body)
    data class BadRequest(override val body: String) : ApiException(body)
    data class Forbidden(override val body: String) : ApiException(body)
    data class NotFound(override val body: String) : ApiException(body)
    data class Conflict(override val body: String) : ApiException(body)
    data class PreconditionFailed(override val body: String) : ApiException(body)
    data class TooManyRequests(override val body: String) : ApiException(body)
    data class Gone(override val body: String) : ApiException(body)
    data class Server(override val body: String) : ApiException(body)
}
