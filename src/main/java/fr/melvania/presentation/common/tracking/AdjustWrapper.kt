/*
 * Hands a deep link URI on to the Adjust attribution SDK.
 */
package fr.melvania.presentation.common.tracking

import java.net.URI

interface AdjustWrapper {

    fun sendAdjustLink(uri: URI)
}
