/*
 * Factory methods that build each ExternalTool and the manager that receives the set of them.
 * JvmSuppressWildcards keeps the Set parameter typed exactly as ExternalTool for JVM callers.
 */
package fr.melvania.presentation.common.tools

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.presentation.common.tracking.SegmentIdentifier
import fr.melvania.presentation.common.tracking.SegmentIdentifierImpl

class ExternalToolModule {

    /**
     * Always builds with the development credentials, since isProduction is fixed to false.
     */
    fun batchExternalTool(): ExternalTool = BatchExternalTool(isProduction = false)

    fun bugReporterExternalTool(): ExternalTool = BugReporterExternalTool()

    fun crashlyticsExternalTool(): ExternalTool = CrashlyticsExternalTool()

    fun externalToolManager(externalTools: Set<@JvmSuppressWildcards ExternalTool>): ExternalToolManager = ExternalToolManagerImpl(externalTools)

    /**
     * Passes the configured environment and a fixed false flag to FluxDeluxExternalTool.
     */
    fun fluxDeluxExternalTool(
        applicationSettings: ApplicationSettings,
        configManager: ConfigManager,
        backgroundStateHolder: BackgroundStateHolder
    ): ExternalTool = FluxDeluxExternalTool(
        applicationSettings.environment,
        false,
        configManager,
        backgroundStateHolder
    )

    fun segmentExternalTool(segmentIdentifier: SegmentIdentifier): ExternalTool = SegmentExternalTool(segmentIdentifier)

    /**
     * Wraps the given Analytics instance in SegmentIdentifierImpl.
     */
    fun segmentIdentifier(analytics: Analytics): SegmentIdentifier = SegmentIdentifierImpl(analytics)
}
