package fr.melvania.start

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.batch.android.geofence.GeofenceManager
import com.batch.android.geofence.GeofenceRegion
import com.google.android.gms.location.LocationServices
import com.instabug.bug.model.ExtraField
import com.instabug.bug.settings.BugReportSettings
import com.instabug.bug.view.BugReportingActivity
import com.instabug.featuresrequest.cache.NewFeatureRequestsCacheManager
import com.instabug.featuresrequest.models.Comment
import com.instabug.featuresrequest.models.FeatureRequest
import com.instabug.featuresrequest.models.FeatureRequestsPage
import com.instabug.featuresrequest.models.NewComment
import com.instabug.featuresrequest.network.service.AddNewFeatureUploaderService
import com.instabug.featuresrequest.ui.addfeature.AddFeatureRequestPresenter
import com.instabug.featuresrequest.ui.addfeature.AddFeatureView
import com.instabug.featuresrequest.ui.comments.LikePresenter
import com.instabug.featuresrequest.ui.comments.LikeView
import com.instabug.featuresrequest.ui.list.presenter.FeatureRequestListPresenter
import com.instabug.featuresrequest.ui.list.presenter.FeatureRequestsView
import com.instabug.featuresrequest.ui.requests.FeatureRequestDataSource
import com.instabug.featuresrequest.ui.requests.FeatureRequestListController
import com.instabug.library.Instabug
import com.instabug.library.network.InstabugNetworkBasedBackgroundService
import com.instabug.survey.models.Question
import com.instabug.survey.models.Survey
import com.instabug.survey.ui.SurveyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.lang.reflect.Proxy

/**
 * The start of the SDK parts kept as the project's code (README): what their host SDKs do, on the input of a
 * property, then, where a screen shows, the steps of -Dstart.script as the start plays them (screens in -Dstart.out).
 * - `-Dsdk.survey=<TEXT|STAR_RATING|STORE_RATING>:<question>`: Instabug's survey screen opens a survey of that question;
 * - `-Dsdk.bug=<hint>[*],...`: Instabug's bug report screen asks for those extra fields (`*`: required);
 * - `-Dsdk.feature=<title>|<description>|<comment>[|<name>|<e-mail>]`: a feature request is added, listed, voted on and
 *   commented through the presenters; the views that Instabug's screens would be print what they are shown;
 * - `-Dsdk.geofence=<id>,<lat>,<lng>,<radius>;...`: Batch starts geofencing with those regions and hands it the
 *   phone's location (-Dstart.location) as an update; its status and its store are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SdkStart {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        StubServer.start()
        System.getProperty("sdk.survey")?.split(':', limit = 2)?.let { (type, text) ->
            val survey = Survey(listOf(Question(1, Question.Type.valueOf(type.trim()), text.trim())))
            play(Intent(app, SurveyActivity::class.java).putExtra("survey", survey))
            println("Answer kept: ${survey.questions[0].answer}")
        }
        System.getProperty("sdk.bug")?.split(',')?.map { it.trim() }?.let { hints ->
            for (hint in hints.map { it.removeSuffix("*").trim() to it.endsWith("*") })
                BugReportSettings.getInstance().extraFields.add(ExtraField(hint.first.lowercase().replace(' ', '_'), hint.first, hint.first, hint.second))
            play(Intent(app, BugReportingActivity::class.java))
            File(app.filesDir, "instabug_bugs").listFiles()?.forEach { println("Report ${it.name}: ${it.readText()}") }
        }
        System.getProperty("sdk.feature")?.split('|')?.let { feature(it) }
        System.getProperty("sdk.geofence")?.let { regions ->
            val manager = GeofenceManager.getInstance()
            manager.startRegistration(app, regions.split(';').map { it.split(',').map { v -> v.trim() } }
                .map { (id, lat, lng, radius) -> GeofenceRegion(id, lat.toDouble(), lng.toDouble(), radius.toFloat()) })
            val location = LocationServices.getFusedLocationProviderClient(app).lastLocation.result
            manager.updateLocation(app, location)
            val status = manager.checkCompatibility(app)
            println("Location update: ${location.latitude},${location.longitude}\nStatus: ${status.code}: ${status.message}")
            println("Store: " + app.getSharedPreferences("BATCH_GEOFENCES_PREFERENCES", 0).all)
        }
    }

    private fun play(intent: Intent) {
        val script = System.getProperty("start.script").orEmpty()
            .let { if (File(it).isFile) File(it).readText() else it.replace(';', '\n') }
        val run = AppStart(File(System.getProperty("start.out", "target/start"))).launch(intent).run(script)
        println("Screen: ${run.current?.javaClass?.simpleName}\n" + run.texts().joinToString("\n"))
        ShadowToast.getTextOfLatestToast()?.let { println("Last toast: $it") }
    }

    private fun feature(input: List<String>) {
        // The SDK is on where its host shows feature requests (App turns it off); its screens are fragments.
        Instabug.Builder(app, "token").build()
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        NewFeatureRequestsCacheManager.addNewFeatureRequest(FeatureRequest(input[0], input[1]))
        app.startService(Intent(app, AddNewFeatureUploaderService::class.java))
        services()

        val model = FeatureRequestListController(Rows())
        val listView = view("List", FeatureRequestsView::class.java, host)
        val list = FeatureRequestListPresenter(listView, model, false)
        println("List rows: " + model.featureRequests.joinToString { shown(it) })
        val request = model.featureRequests.first { it.title == input[0] }
        val detailView = view("Details", LikeView::class.java, host)
        val details = LikePresenter(detailView)
        details.toggleLike(request)
        services()
        val commentView = view("Comment", AddFeatureView::class.java, host, mapOf("getUsername" to input.getOrNull(3), "getEmail" to input.getOrNull(4)))
        AddFeatureRequestPresenter(commentView).submitFeatureRequest(NewComment(request.id, input[2], input.getOrNull(3), input.getOrNull(4)))
        details.loadFeatureRequest(request.id)
        list.refresh()
        println("List rows: " + model.featureRequests.joinToString { shown(it) })
    }

    /** The list's rows, as Instabug's list screen keeps them. */
    private class Rows : FeatureRequestDataSource() {
        private val rows = mutableListOf<FeatureRequest>()
        override fun getFeatureRequest(index: Int) = rows[index]
        override fun getFeatureRequests() = rows
        override fun setFeatureRequests(featureRequests: List<FeatureRequest>) { rows.addAll(featureRequests) }
        override fun getCount() = rows.size
        override fun clear() = rows.clear()
    }

    /** A screen of the contract, hosted by the fragment, that prints each call (presenters hold it weakly: keep it). */
    private fun <T> view(name: String, contract: Class<T>, host: Fragment, answers: Map<String, Any?> = emptyMap()): T =
        contract.cast(Proxy.newProxyInstance(contract.classLoader, arrayOf(contract)) { _, method, args ->
            if (method.name != "getViewContext") println("$name: ${method.name}(${args.orEmpty().joinToString { shown(it) }})")
            if (method.name == "getViewContext") host else if (method.returnType == java.lang.Boolean.TYPE) false else answers[method.name]
        })

    private fun shown(value: Any?): String = when (value) {
        is FeatureRequest -> value.toJson().toString()
        is FeatureRequestsPage -> value.items.filterIsInstance<Comment>().joinToString(prefix = "comments [", postfix = "]") { "${it.commenterName}: ${it.body}" }
        else -> value.toString()
    }

    /** The phone runs the Instabug services started meanwhile (each on its worker thread, here one after another). */
    private fun services() = generateSequence { shadowOf(app).nextStartedService }.toList()
        .filter { it.component?.className?.startsWith("com.instabug.") == true }.forEach {
            println("Service: ${it.component!!.className.substringAfterLast('.')}")
            Robolectric.buildService(Class.forName(it.component!!.className).asSubclass(InstabugNetworkBasedBackgroundService::class.java), it).create().get().onHandleIntent(it)
        }
}
