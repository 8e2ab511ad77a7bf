/*
 * Exercises two custom views inside a real AppCompatActivity. LoadingActionButton is switched
 * between its Progress and Idle states: its label is emptied while a progress bar shows, then
 * restored with the bar gone. A Kooltip placed in a layout beside an anchor view is attached above
 * it, and after the main looper runs it is expected to show its bottom arrow, container and title.
 */
package com.torvelix

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.kooltip.Kooltip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryViewsTest {

    // Under the manifest's AppTheme (AppCompatActivity refuses any other kind), resumed and visible, so views are
    // attached to a window and their posted work runs.
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun loadingActionButtonHidesItsTitleWhileInProgressAndRestoresIt() {
        // Built in code, so its title is set directly and its inner views are found by their
        // library ids.
        val button = LoadingActionButton(activity).apply { setTitle("Spin") }
        val label = button.findViewById<TextView>(com.torvelix.designsystem.R.id.button)
        val progress = button.findViewById<ProgressBar>(com.torvelix.designsystem.R.id.progress)

        button.applyState(LoadingActionButton.State.Progress)
        // Text and visibility are paired so that both are checked in one assertion.
        assertEquals("" to View.VISIBLE, label.text.toString() to progress.visibility)

        button.applyState(LoadingActionButton.State.Idle)
        assertEquals("Spin" to View.GONE, label.text.toString() to progress.visibility)
    }

    @Test
    fun kooltipAttachedOnTopPointsDownAtItsAnchor() {
        val root = FrameLayout(activity)
        val anchor = View(activity)
        val kooltip = Kooltip(activity).apply { title = "2 min" }
        // The anchor gets a fixed 100 by 100 pixel size so it has a position once the root is laid
        // out as content.
        root.addView(anchor, FrameLayout.LayoutParams(100, 100))
        root.addView(kooltip)
        activity.setContentView(root)

        kooltip.attachTo(Kooltip.KooltipGravity.Top, anchor)
        // Runs the work the tooltip posted to the main looper, so attachment and arrow choice are
        // done before visibility is read.
        ShadowLooper.idleMainLooper()

        val arrows = listOf(com.torvelix.kooltip.R.id.kooltip_top_arrow, com.torvelix.kooltip.R.id.kooltip_bottom_arrow, com.torvelix.kooltip.R.id.tooltip_container)
            .map { kooltip.findViewById<View>(it).visibility }
        // Sitting above its anchor, the tooltip hides the top arrow and shows the bottom one
        // pointing down; the container stays visible.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), arrows)
        assertEquals("2 min", kooltip.findViewById<TextView>(com.torvelix.kooltip.R.id.kooltip_textview).text.toString())
    }
}
