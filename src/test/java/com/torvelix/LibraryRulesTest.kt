/*
 * Checks three library rules. relay keeps forwarding values into a screen input but never passes
 * on a source's error or completion. Localized literals fill {{placeholders}} from their
 * substitutions, letting a transform format some values. SwiprRelaunchingActivity throws
 * IllegalStateException when the app is not ready and has no launch intent.
 */
package com.torvelix

import android.app.Application
import android.content.Intent
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprApp
import com.torvelix.swipr.SwiprRelaunchingActivity
import com.torvelix.translations.Localized
import com.torvelix.translations.resolve
import com.torvelix.translations.resolveString
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryRulesTest {

    @Test
    fun relayForwardsValuesButNeverEndsTheScreenInput() {
        val source = PublishSubject.create<Int>()
        val input = BehaviorSubject.create<Int>()
        source relay input

        source.onNext(1)
        // The source fails after emitting 1, and the input is expected to stay open so that a
        // second source relayed later can feed it.
        source.onError(RuntimeException("network"))
        val retry = PublishSubject.create<Int>()
        retry relay input
        retry.onNext(2)

        assertEquals(2, input.value)
        assertFalse(input.hasThrowable() || input.hasComplete())
    }

    @Test
    fun placeholdersAreFilledFromSubsAndTransformedInnerSubs() {
        val context = RuntimeEnvironment.getApplication()
        // The first map fills name directly; count sits in the second map and is expected to reach
        // output only through the resolve transform.
        val points = Localized.Literal("{{count}} coins for {{name}}", mapOf("name" to "Ana"), mapOf("count" to 1200))

        assertEquals("Hi Ana", context.resolveString(Localized.Literal("Hi {{name}}", mapOf("name" to "Ana"))))
        // "%,d" groups digits in the default locale, so 1200 becomes 1,200; the transform returns
        // null for every other key.
        assertEquals("1,200 coins for Ana", context.resolve(points) { (key, value) -> if (key == "count") "%,d".format(value) else null })
    }

    @Test
    @Config(application = NotReadyApp::class)
    fun aNotReadyAppWithoutLaunchActivityRefusesToRestoreTheScreen() {
        assertThrows(IllegalStateException::class.java) {
            Robolectric.buildActivity(SwiprRelaunchingActivity::class.java).create()
        }
    }
}

/**
 * An app that never reports ready and offers no launch intent.
 */
class NotReadyApp : SwiprApp() {
    override val readyCondition: () -> Boolean = { false }

    override fun getLaunchIntent(): Intent? = null
}
