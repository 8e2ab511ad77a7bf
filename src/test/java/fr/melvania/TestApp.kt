package fr.melvania

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The app as Robolectric runs it in tests (it picks Test + the manifest's application name). A phone grants
 * INTERNET at install and starts App once per process; Robolectric grants nothing and starts a new App for
 * each test in one JVM, so Segment's per-process client registry is emptied first. A phone also creates the
 * manifest's content providers before the application; Robolectric doesn't, so they are set up here. The stub
 * backend starts first, so that the HTTP client App builds trusts its certificate.
 */
class TestApp : App() {

    override fun onCreate() {
        StubServer.start()
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        for (name in listOf("INSTANCES", "singleton")) Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }
            .let { field -> if (name == "singleton") field.set(null, null) else (field.get(null) as MutableList<*>).clear() }
        @Suppress("UNCHECKED_CAST")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }
}
