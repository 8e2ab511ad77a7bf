/*
 * Adds the app's version name, version code and display name to a copy of each record's extra map.
 * The package manager is queried again on every call.
 */
package com.melvania.fluxdelux.android.processor

import android.content.Context
import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.processor.Processor

class AppInfoProcessor(private val context: Context) : Processor {

    override fun process(log: LogRecord): LogRecord {
        val labelRes = context.applicationInfo.labelRes
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The name comes from the non-localized label when labelRes is 0, otherwise from that
        // string resource. A null versionName becomes an empty string.
        val fragment = mapOf(
            "app_version" to packageInfo.versionName.orEmpty(),
            "version_code" to packageInfo.versionCode,
            "app_name" to if (labelRes == 0) context.applicationInfo.nonLocalizedLabel.toString()
            else context.getString(labelRes)
        )
        // Map.plus lets fragment's entries replace existing keys with the same names.
        return log.copy(
            extra = log.extra?.plus(fragment) ?: fragment
        )
    }
}
