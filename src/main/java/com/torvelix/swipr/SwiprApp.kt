/*
 * Application base whose subclass supplies the readiness test behind isReady and an initApp hook
 * run in onCreate; getLaunchIntent defaults to the package's launcher intent.
 */
package com.torvelix.swipr

import android.app.Application
import android.content.Intent

abstract class SwiprApp : Application() {
    abstract val readyCondition: () -> Boolean

    fun isReady() = readyCondition.invoke()

    protected open fun initApp() {}

    override fun onCreate() {
        super.onCreate()
        initApp()
    }

    open fun getLaunchIntent(): Intent? {
        val pm = packageManager
        return pm.getLaunchIntentForPackage(packageName)
    }
}
