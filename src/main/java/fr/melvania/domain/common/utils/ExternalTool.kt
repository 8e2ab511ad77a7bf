/*
 * Contract for a tool launched for a rider; initialize does nothing unless overridden.
 */
package fr.melvania.domain.common.utils

import android.content.Context

import fr.melvania.domain.identity.model.Rider

interface ExternalTool {
    fun launch(rider: Rider)
    fun initialize(context: Context) = Unit
}
