/*
 * Declares rider identification that returns the identifier itself, for chaining.
 */
package fr.melvania.presentation.common.tracking

import fr.melvania.domain.identity.model.Rider

interface SegmentIdentifier {
    fun identify(rider: Rider): SegmentIdentifier

}
