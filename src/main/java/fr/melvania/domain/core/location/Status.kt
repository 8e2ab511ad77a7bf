/*
 * Models location status as unknown, enabled, or disabled with a resolvable exception.
 */
package fr.melvania.domain.core.location

import com.google.android.gms.common.api.ResolvableApiException

sealed class Status {
    class Unknown : Status()
    class Enabled : Status()
    class DisabledWithResolution(status: ResolvableApiException) : Status()
}
