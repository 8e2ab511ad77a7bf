/*
 * Shows a fixed-width 280 dp dialog whose content is an HTML page rendered in a WebView. A caller
 * passes the page to loadContent; the dialog shows itself only from onPageFinished, once the page
 * has loaded. The first show runs onCreate, which inflates the layout and adds the WebView to its
 * root. Every link the page tries to load goes to DeepLinkActivity through openDeepLink instead of
 * loading inside the WebView.
 */
package fr.melvania.presentation.home.map.home

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import fr.melvania.presentation.deeplink.DeepLinkActivity

class NotificationDialog(context: Context) : Dialog(context) {

    /**
     * The WebView is built with the dialog, so loading can begin before onCreate has run and
     * before the view is attached to any layout.
     */
    private val webView: WebView = WebView(context).apply {
        webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from following the link itself, so navigation
            // happens only through the deep-link activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                openDeepLink(url)
                return true
            }

            // From API 21 the platform calls this request-based overload, which takes the same
            // path as the string version.
            @TargetApi(21)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                openDeepLink(request.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The cast requires the dialog's context to be an Activity. The isFinishing check
                // avoids showing a dialog over an activity that is being torn down.
                if (!(context as Activity).isFinishing) this@NotificationDialog.show()
            }
        }

        settings.javaScriptEnabled = true
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isClickable = true
        clipChildren = true
        // The long-click listener consumes long presses, so the WebView's text-selection menu does
        // not appear.
        setOnLongClickListener { true }
        isLongClickable = false
    }

    private var rootLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_notification_layout)
        // rootLayout is null until this runs, and setupLayout dereferences it with !!, so it must
        // be called after this assignment.
        rootLayout = findViewById(R.id.dialog_notification_root)

        setupLayout()
    }

    private fun setupLayout() {
        val displayMetrics = context.resources.displayMetrics
        // Converts 280 dp to pixels using the screen density. At density 2.0 this gives 560 px,
        // and toInt truncates any fraction.
        val width =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DIALOG_WIDTH_DP.toFloat(),
                displayMetrics
            ).toInt()

        window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Tapping the root layout closes the dialog, as do outside touches and back, which are
        // allowed in onCreate.
        rootLayout!!.setOnClickListener { dismiss() }

        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setBackgroundResource(R.drawable.home_map_ride_description_background)
        rootLayout!!.addView(webView)
    }

    fun openDeepLink(url: String) {
        context.startActivity(Intent(context, DeepLinkActivity::class.java).apply {
            putExtra("isTransparent", true)
            data = Uri.parse(url)
        })
    }

    fun loadContent(content: String) {
        // The "base64" encoding argument means content must already be Base64-encoded HTML. The
        // null base URL and history URL give the page no origin.
        webView.loadDataWithBaseURL(
            null,
            content,
            "text/html; charset=utf-8",
            "base64",
            null
        )
    }

    companion object {
        private const val DIALOG_WIDTH_DP = 280
    }
}
