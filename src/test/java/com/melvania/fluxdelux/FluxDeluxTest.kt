/*
 * Checks FluxDelux end to end under different trigger strategies. Records pass through app and
 * device info processors and reach two destinations: LogCat, and a LogStash destination that posts
 * JSON arrays to a MockWebServer. Each test calls configure() with a strategy, which is also kept
 * in strategies so tearDown() can cancel it. nextPost() waits for the next post and parses its
 * body, and tests assert on message, level, caller file, date format and context fields.
 */
package com.melvania.fluxdelux

import android.app.Application
import android.util.Log
import com.google.gson.JsonParser
import com.melvania.fluxdelux.android.destination.LogCatDestination
import com.melvania.fluxdelux.android.processor.AppInfoProcessor
import com.melvania.fluxdelux.android.processor.DeviceInfoProcessor
import com.melvania.fluxdelux.remote.destination.LogStashDestination
import com.melvania.fluxdelux.remote.strategy.AggregateTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.BackgroundStateObservable
import com.melvania.fluxdelux.remote.strategy.BackgroundTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.ImmediateTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.TimedTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.TriggerStrategy
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FluxDeluxTest {

    private val server = MockWebServer().apply {
        // Four default responses, each a 200 with an empty body, cover the posts that either test
        // makes.
        repeat(4) { enqueue(MockResponse()) }
    }
    private val strategies = ArrayList<TriggerStrategy>()

    @After
    fun tearDown() {
        // Cancelling each strategy stops timers from firing after the server is shut down or into
        // the next test.
        strategies.forEach { it.cancel() }
        server.shutdown()
    }

    /** Configured as the app's FluxDeluxExternalTool does, less its own user processor and quantity strategy. */
    private fun configure(triggerStrategy: TriggerStrategy) {
        strategies += triggerStrategy
        val context = RuntimeEnvironment.getApplication()
        FluxDelux.configure {
            addProcessor { AppInfoProcessor(context) }
            addProcessor { DeviceInfoProcessor() }
            addDestination { LogCatDestination() }
            // With INFO as the threshold, the test expects the debug record to stay out of the
            // post while the warning goes through.
            addDestination { LogStashDestination(server.url("/logs").toString(), LogLevel.INFO, triggerStrategy = triggerStrategy) }
        }
    }

    /**
     * The !! fails the test if no request arrives within 5 seconds.
     */
    private fun nextPost() = server.takeRequest(5, TimeUnit.SECONDS)!!.let {
        assertEquals("POST", it.method)
        JsonParser().parse(it.body.readUtf8()).asJsonArray
    }

    @Test
    fun logsToLogCatAndPostsBufferedRecordsWhenTheAppGoesToBackground() {
        val background = BackgroundStateObservable()
        // The timer is 300 ms and the test sleeps only 200 ms before going to background, so the
        // post that arrives is triggered by the background change.
        configure(AggregateTriggerStrategy(listOf(TimedTriggerStrategy(300), BackgroundTriggerStrategy(background))))

        Flux.debug { "map ready" }
        Flux.warningFormatted("ride %d cancelled", 42)
        Thread.sleep(200) // the record reaches the destination on FluxDelux's worker thread
        background.inBackground = true

        val records = nextPost()
        assertEquals(1, records.size())
        val record = records[0].asJsonObject
        assertEquals("ride 42 cancelled", record["message"].asString)
        // A warning record is expected to carry level 40.
        assertEquals(40, record["log_level"].asInt)
        assertEquals("FluxDeluxTest", record["file"].asString)
        // The date is expected in ISO-8601 UTC form with milliseconds, e.g.
        // 2024-01-02T03:04:05.678Z.
        assertTrue(record["date"].asString.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z")))
        val context = record["context"].asJsonObject
        assertTrue(context.has("app_name") && context.has("version_code") && context.has("device") && context.has("os_version"))
        // The first send cancelled the timer: nothing more is posted.
        assertNull(server.takeRequest(600, TimeUnit.MILLISECONDS))

        val logCat = ShadowLog.getLogsForTag("FluxDelux")
        // LogCat receives both records, debug and warning, because the INFO threshold is set on
        // the LogStash destination only.
        assertEquals(listOf(Log.DEBUG, Log.WARN), logCat.map { it.type })
        assertTrue(logCat[0].msg.contains("(FluxDeluxTest.kt:"))
        // The first line is a fixed prefix, the formatted message and the caller's file and line
        // in parentheses.
        assertTrue(logCat[1].msg.lines()[0].matches(Regex("\uD83D\uDE95 - ride 42 cancelled \\(FluxDeluxTest.kt:\\d+\\)")))
        assertTrue(logCat[1].msg.contains("\"device\": "))
    }

    @Test
    fun immediateStrategyPostsEachRecordAndTimedStrategyPostsThemTogether() {
        configure(ImmediateTriggerStrategy())
        // With the immediate strategy, a single error record is posted on its own without waiting.
        Flux.errorLazyWithThrowable(IllegalStateException("boom")) { "payment failed" }
        assertEquals("payment failed", nextPost()[0].asJsonObject["message"].asString)

        // The second configure() replaces the setup, and both info records are buffered and sent
        // together in one post when the 300 ms timer fires.
        configure(TimedTriggerStrategy(300))
        Flux.infoLazy { "first" }
        Flux.infoLazy { "second" }
        assertEquals(listOf("first", "second"), nextPost().map { it.asJsonObject["message"].asString })
    }
}
