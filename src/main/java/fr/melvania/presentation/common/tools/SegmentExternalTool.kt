/*
 * Identifies the rider with Segment by passing the rider to the injected identifier whenever
 * launch is called.
 */
package fr.melvania.presentation.common.tools

import android.content.Context

import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.identity.model.Rider
import fr.melvania.presentation.common.tracking.SegmentIdentifier

/**
 * Class to configure and initialize Segment
 */
class SegmentExternalTool (private val segmentIdentifier: SegmentIdentifier): ExternalTool {
    override fun launch(rider: Rider) {
        segmentIdentifier.identify(rider)
    }
}
