package fr.melvania.presentation.common.helper

import android.content.Context
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import fr.melvania.R

/**
 * Handler of support action bar
 *
 * @constructor Creates helper to manage support action bar
 * @property context the context used to get title strings
 * @property actionBarGetter method used to get actionBar among activity
 * @property upButtonAction action done on up action (useful to handle action bar in several fragments)
 *
 * @param activity activity used to find back button view and set actionBar
 */
class ActionBarHelper(activity: AppCompatActivity, private val actionBarGetter: () -> ActionBar?, private val upButtonAction: () -> Unit) {
    /**
     * Only the application context is kept, and it is used just to read title strings.
     */
    private val context = activity.applicationContext
    /**
     * The init block reads this during construction, so the activity's layout must be set before
     * the helper is built.
     */
    private val toolbar by lazy {
        activity.findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * upButtonAction is supplied by the owner, so several fragments can share one helper with
     * different up behaviour.
     */
    private fun invokeUpButtonAction() = upButtonAction.invoke()

    /**
     * Update toolbar back button with a laquo icon
     */
    fun showBackButton() {
        actionBarGetter.invoke()?.setHomeAsUpIndicator(R.drawable.ic_bar_back)
    }

    /**
     * Update toolbar back button with a close icon
     */
    fun showCloseButton() {
        actionBarGetter.invoke()?.setHomeAsUpIndicator(R.drawable.ic_nav_close)
    }

    /**
     * Show up Button (used with a laquo icon)
     */
    fun enableHomeUp() {
        // Does nothing when actionBarGetter returns no action bar.
        actionBarGetter.invoke()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Handle click on back button
     *
     * @param item the item clicked to check if it is home button
     *
     * @return true if back button is handled
     */
    fun handleOptionsItem(item: MenuItem): Boolean =
        when (item.itemId) {
            // Home (up) clicks are consumed and forwarded to upButtonAction; other items are left
            // to the caller.
            android.R.id.home -> true.also { invokeUpButtonAction() }

            else -> false
        }

    /** Set action bar title from [titleRes] string resource */
    fun setTitleRes(@StringRes titleRes: Int) = context.getString(titleRes).let(::setTitle)

    /** Set action bar title from [title] string */
    protected fun setTitle(title: String) {
        actionBarGetter.invoke()?.setTitle(title)
    }

    init {
        // Makes the found toolbar the support action bar, which actionBarGetter later reads back.
        toolbar?.also(activity::setSupportActionBar)
    }
}
