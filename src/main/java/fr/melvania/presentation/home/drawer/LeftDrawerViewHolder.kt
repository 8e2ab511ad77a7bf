/*
 * Binds the left navigation drawer's views to its presenter through Rx streams. Header taps are
 * relayed into inputs.openEvents and help taps into inputs.closeEvents, while the presenter's
 * outputs drive navigation, the header's text and colors, and opening the FAQ page.
 * bindDisposables adds every subscription to the given CompositeDisposable, and each output is
 * observed on the injected scheduler before it touches views. onAttached sets the layout manager,
 * the help listener and the version text. The menu adapter is set only while the view is attached
 * to the window.
 */
package fr.melvania.presentation.home.drawer

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.color.toColor
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import com.torvelix.translations.resolve
import fr.melvania.domain.common.utils.StringUtils
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.formatInteger
import fr.melvania.presentation.common.web_view.StaticWebUrl
import fr.melvania.presentation.common.web_view.WebViewActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LeftDrawerViewHolder(
        private val rootView: ViewGroup,
        private val adapter: LeftDrawerMenuAdapter,
        private val applicationSettingsLauncher: ApplicationSettingsLauncher,
        private val scheduler: Scheduler,
        @LayoutRes layoutRes: Int
) : SwiprViewHolder<LinearLayout, LeftDrawerPresenter, In, Out>(rootView, layoutRes) {

    private val list by requireView<RecyclerView>(R.id.left_drawer_list)
    private val loyaltyStatus by requireView<TextView>(R.id.header_loyalty_status)
    private val loyaltyPoints by requireView<TextView>(R.id.header_loyalty_points)
    private val userName by requireView<TextView>(R.id.header_user_name)
    private val help by requireView<View>(R.id.left_drawer_help)
    private val version by requireView<TextView>(R.id.left_drawer_version)
    private val header by requireView<View>(R.id.left_drawer_header)

    /**
     * rootView must be a NavigationView or the cast throws; the start-side drawer closes only when
     * its parent is a DrawerLayout, otherwise nothing happens.
     */
    private fun closeDrawer() {
        (rootView as NavigationView).parent?.let { it as? DrawerLayout }?.closeDrawer(Gravity.START)
    }

    private fun openFaq() {
        // The root view's context must be an Activity for this cast to succeed.
        WebViewActivity.start(rootView.context as Activity, StaticWebUrl.FAQ)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        header.clicks().relay(inputs.openEvents).addTo(disposables)

        // Version taps bypass the presenter and launch the settings screen directly.
        version.clicks().subscribe {
            applicationSettingsLauncher.launch(context as Activity)
        }.addTo(disposables)

        with(outputs) {
            navigations()
                    .observeOn(scheduler)
                    .subscribe { (activityClass, extras) ->
                        Navigator.NavigatorBuilder(context as Activity).also { builder ->
                                    builder.addScreen(activityClass)
                                    // A null map adds no extras, and values that are not Int,
                                    // Boolean or String are skipped, so a Long value adds nothing.
                                    extras?.forEach { (key, value) ->
                                        when (value) {
                                            is Int -> builder.withIntExtra(key, value)
                                            is Boolean -> builder.withBooleanExtra(key, value)
                                            is String -> builder.withStringExtra(key, value)
                                        }
                                    }
                                }.build().navigate()

                        // The drawer closes only after navigate() has been called.
                        closeDrawer()
                    }.addTo(disposables)

            headers()
                    .observeOn(scheduler)
                    .subscribe { (_, loyaltyStatusColor, loyaltyColor, status, points, name) ->
                        loyaltyStatus.text = context.resolve(status)
                        // Only the "count" placeholder is filled, with the formatted point count
                        loyaltyPoints.text = context.resolve(points) { (key, value) ->
                            if (key == "count") formatInteger(value as Int) else null
                        }

                        // A Resource holds a color resource id resolved through getCompatColor,
                        // while a Hex value is converted with toColor.
                        when (loyaltyStatusColor) {
                            is Out.Header.StatusColor.Resource ->
                                loyaltyStatus.setTextColor(context.getCompatColor(loyaltyStatusColor.value))
                            is Out.Header.StatusColor.Hex ->
                                loyaltyStatus.setTextColor(loyaltyStatusColor.value.toColor())

                        }
                        // The points color is always a resource id, unlike the status color.
                        loyaltyPoints.setTextColor(context.getCompatColor(loyaltyColor))

                        // The resolved name is parsed as HTML so that markup in the localized text
                        // renders styled.
                        userName.text = StringUtils.fromHtml(context.resolve(name))
                    }.addTo(disposables)

            // Each close request opens the FAQ page, and this path does not close the drawer.
            closeRequests()
                    .observeOn(scheduler)
                    .subscribe {
                        openFaq()
                    }.addTo(disposables)
        }
    }

    override fun onAttached() {
        list.layoutManager = LinearLayoutManager(context)
        help.setOnClickListener { inputs.closeEvents.onNext(Unit) }
        // The version is read once, synchronously, on attach and is not refreshed afterwards.
        version.text = outputs.getVersion()
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // The adapter is set on window attach and cleared on detach, so the RecyclerView holds it
        // only while it is on screen.
        list.adapter = adapter
    }

    override fun onViewDetachedFromWindow(v: View) {
        super.onViewDetachedFromWindow(v)
        list.adapter = null
    }
}
