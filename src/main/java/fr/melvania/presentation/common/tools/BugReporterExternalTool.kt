/*
 * Identifies the rider to Instabug by apiNodeId with an empty email; initialization defers to the
 * ExternalTool default.
 */
package fr.melvania.presentation.common.tools

import android.content.Context
import com.instabug.library.Instabug
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.identity.model.Rider

/**
 * External tool to manage bug report feature
 */
class BugReporterExternalTool : ExternalTool {
    override fun launch(rider: Rider) = Instabug.identifyUser(rider.apiNodeId, "")
    override fun initialize(context: Context) = super.initialize(context)
}
