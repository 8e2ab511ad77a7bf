/*
 * Fans out user and initialization calls to every injected ExternalTool, in the iteration order of
 * the given set.
 */
package fr.melvania.presentation.common.tools

import android.content.Context
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.identity.model.Rider

class ExternalToolManagerImpl (externalTools: Set<ExternalTool>): ExternalToolManager {

    /**
     * Copied to a list once at construction.
     */
    private var tools: List<ExternalTool> = externalTools.toList()

    override fun setUser(rider: Rider) = tools.forEach { it.launch(rider) }

    override fun initialize(context: Context) = tools.forEach { it.initialize(context) }
}
