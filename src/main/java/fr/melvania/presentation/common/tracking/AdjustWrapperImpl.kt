/*
 * Converts the URI to an Android Uri, appends fixed tracker and campaign query parameters, then
 * passes the result to AdjustInstance.appWillOpenUrl.
 */
package fr.melvania.presentation.common.tracking

import com.adjust.sdk.AdjustInstance
import java.net.URI

class AdjustWrapperImpl(
        private val adjustInstance: AdjustInstance
) : AdjustWrapper {

    override fun sendAdjustLink(uri: URI) {
        val builder = uri.toAndroidUri().buildUpon()
        builder.appendQueryParameter("adjust_tracker", "ADJUST_TRACKER_TOKEN")
        builder.appendQueryParameter("adjust_campaign", "gmm")

        adjustInstance.appWillOpenUrl(builder.build())
    }
}
