/*
 * Builds support email text: the given body, a separator line, then device and app details.
 */
package com.torvelix.pratik.context

import android.os.Build

object IntentHelper {

    /**
     * Each detail sits on its own line. For example, version name 2.1 and code 45 give "App
     * Version : 2.1 - 45", and the uid line ends the text without a newline.
     */
    fun buildSupportBody(body: String, versionName: String, versionCode: String, uid: String) : String {
        return (body + "\n------\n"
                + "Device Type : Android\n"
                + "Device Name : " + Build.MODEL + "\n"
                + "Os Version : " + Build.VERSION.RELEASE + "\n"
                + "App Version : " + versionName + " - " + versionCode + "\n"
                + "Uid : " + uid)
    }
}
