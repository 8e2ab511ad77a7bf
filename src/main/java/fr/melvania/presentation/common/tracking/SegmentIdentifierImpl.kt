/*
 * Identifies the rider to analytics by id and skips the call when the id is null. It always
 * returns itself, for chaining.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.identity.model.Rider

class SegmentIdentifierImpl(private val analytics: Analytics) : SegmentIdentifier {
    override fun identify(rider: Rider): SegmentIdentifier {
        rider.id?.run { analytics.identify(this) }
        return this
    }

}
