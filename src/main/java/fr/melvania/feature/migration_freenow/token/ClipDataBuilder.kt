/*
 * Builds the ClipData that the token manager puts on the clipboard.
 */
package fr.melvania.feature.migration_freenow.token

import android.content.ClipData

interface ClipDataBuilder {

    fun createClip(label: String, text: String): ClipData
}
