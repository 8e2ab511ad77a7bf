/*
 * Sets the Crashlytics user identifier to the rider's apiNodeId on launch; initialization uses the
 * ExternalTool default.
 */
package fr.melvania.presentation.common.tools

import android.content.Context
import com.crashlytics.android.Crashlytics
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.identity.model.Rider

/**
 * External tool to handle Crashlytics
 */
class CrashlyticsExternalTool : ExternalTool {
    override fun launch(rider: Rider) = Crashlytics.setUserIdentifier(rider.apiNodeId)
    override fun initialize(context: Context) = super.initialize(context)
}
