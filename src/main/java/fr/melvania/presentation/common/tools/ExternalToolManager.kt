package fr.melvania.presentation.common.tools

import android.content.Context
import fr.melvania.domain.identity.model.Rider

interface ExternalToolManager {

    /**
     * Set logged user in third party tools to have more precise logs
     *
     * @param rider the user logged
     */
    fun setUser(rider: Rider)

    /**
     * Passes the context on for each third party tool to initialize itself.
     */
    fun initialize(context: Context)
}
