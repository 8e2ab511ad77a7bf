/*
 * Hosts a web view whose content and navigation come from the presenter. Each URL the web view
 * would load, and each back press, is pushed into navigationEvents instead. The presenter answers
 * with HTML to render, URLs to load or a finish request, and bindDisposables subscribes to these
 * three outputs. The dependency component is fetched in setUpViews and released only when the
 * activity is finishing.
 */
package fr.melvania.presentation.payment.threedsecure

import android.annotation.SuppressLint
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import fr.melvania.App
import fr.melvania.R
import fr.melvania.presentation.common.helper.ActionBarHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ThreeDSecureActivity : SwiprActivity<ThreeDSecurePresenter, In, Out>() {

    private lateinit var actionBarHelper: ActionBarHelper
    private val webView: WebView by bindView(R.id.webView)

    override fun onBackPressed() {
        // Back sends an empty string as a navigation event before the default handling closes the
        // screen.
        inputs.navigationEvents.onNext("")
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreation that is not finishing leaves the component in place.
        if (isFinishing) {
            (application as App).injector.releaseThreeDSecureComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper gets the item first, and the default handling runs only if the helper returns
        // false.
        return actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.webViewContent.subscribe { webView.loadData(it, "text/html; charset=utf-8", "UTF-8") }.addTo(disposables)
        outputs.navToUrl.subscribe { webView.loadUrl(it) }.addTo(disposables)
        outputs.finishRequested.subscribe { finish() }.addTo(disposables)
    }

    override fun setUpViews() {
        (application as App).injector.getThreeDSecureComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun buildContentView() {
        setContentView(R.layout.activity_three_d_secure)

        // The up action goes through onBackPressed, so it also reports the empty navigation event.
        actionBarHelper = ActionBarHelper(this, { supportActionBar }, { onBackPressed() })
        actionBarHelper.showBackButton()
        actionBarHelper.enableHomeUp()

        setTitle(R.string.payment_add_method_title)

        with(webView) {
            settings.javaScriptEnabled = true
            // Navigation is handed to the presenter instead of being loaded by the WebView
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    inputs.navigationEvents.onNext(url)
                    // Returning true cancels the WebView's own load, so a page is shown only if
                    // the presenter emits it on navToUrl.
                    return true
                }
            }
        }
    }
}
