/*
 * Activity for the sunset screen that wires its views to a SunsetPresenter through the In and Out
 * streams. Setup is split across the base class hooks: setUpViews injects mainScheduler from the
 * App's sunset component, setUpListeners sets the layout, and bindDisposables connects the
 * streams. Every subscription is added to the composite passed into bindDisposables.
 */
package fr.melvania.presentation.user.sunset

import android.widget.Button
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.bind
import com.torvelix.swipr.SwiprActivity
import com.torvelix.translations.Contexts
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.web_view.WebViewActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SunsetActivity : SwiprActivity<SunsetPresenter, In, Out>() {
    @Inject
    lateinit var mainScheduler: Scheduler

    private val freeNowAppButton by bind<Button>(R.id.button_open_freenow_app)
    private val learnMore by bind<View>(R.id.link_freenow)

    override fun setUpViews() {
        (application as App).injector.getSunsetComponent().inject(this)
    }

    override fun setUpListeners() {
        setContentView(R.layout.act_sunset)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // The text is applied on mainScheduler because Button.text has to be set on the UI thread.
        outputs.buttonText
            .observeOn(mainScheduler)
            .subscribe { freeNowAppButton.text = Contexts.resolveString(applicationContext, it) }
            .addTo(disposables)

        // The link opens a web view directly rather than going through the presenter.
        learnMore.clicks().subscribe{
            openWebView()
        }.addTo(disposables)


        freeNowAppButton.clicks()
            .relay(inputs.freeNowClicked)
            .addTo(disposables)
    }

    private fun openWebView() {
        WebViewActivity.startWithTitle(this, "", "https://ride.example/joins/", false)
    }
}
