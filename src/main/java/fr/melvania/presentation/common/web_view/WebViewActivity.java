/*
 * Shows one web page in a WebView, opened either for a StaticWebUrl entry or for a free title and
 * url. The start methods pack page data into intent extras. onCreate sets the theme, calls the
 * base class, reads the extras back, configures the WebView and loads the page with headers for
 * locale, platform, app version and, when allowed, a bearer token. The WebViewClient shows the
 * progress bar while a page loads and sends mail, sms and referral links to other screens instead
 * of loading them. Two static flags mark the FAQ and loyalty pages and are shared by all
 * instances.
 */
package fr.melvania.presentation.common.web_view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melvania.fluxdelux.Flux;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.base.view.BaseActivity;
import fr.melvania.presentation.common.presenter.WebViewPresenter;
import fr.melvania.presentation.common.view.custom.ProgressBarAnimation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Manages a webView containing a static url page.
 */
@RequiresPresenter(WebViewPresenter.class)
public class WebViewActivity extends BaseActivity<WebViewPresenter> {

    /**
     * onCreate sets both flags from the ordinal extra before any header is built, and buildUrl
     * sets them too. isFaqPage alone decides whether the Authorization header may be sent;
     * isLoyaltyInfo only changes the status bar.
     */
    private static Boolean isFaqPage = false;
    private static Boolean isLoyaltyInfo = false;
    private ApplicationSettings appSettings;
    private String url;
    private String title;
    private int hostType;
    private Boolean shouldSendToken;


    @BindView(R.id.webview) WebView webView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value is -1 when there is no intent or no ordinal extra. That matches no ordinal, so
        // both flags become false for pages started with startWithTitle.
        final int staticWebUrl = getIntent() != null ? getIntent().getIntExtra(EXTRA_STATIC_WEB_URL, -1) : -1;
        isLoyaltyInfo = staticWebUrl == StaticWebUrl.LOYALTY_INFO.ordinal();
        isFaqPage = staticWebUrl == StaticWebUrl.FAQ.ordinal();
        if (isLoyaltyInfo) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparentStatusBar));
        }

        // setTheme only affects views created after it, so it runs before super.onCreate; a
        // missing or zero theme extra falls back to AppTheme.
        if (getIntent() != null) {
            final int themeId = getIntent().getIntExtra(EXTRA_THEME_ID, 0);

            if (themeId != 0) {
                setTheme(themeId);

            } else {
                setTheme(R.style.AppTheme);
            }
        }
        super.onCreate(savedInstanceState);

        appSettings = ((App) getApplication()).getAppComponent().getApplicationSettings();

        enableHomeAsUp();

        // This fills url, title, hostType and shouldSendToken, which the title, load and header
        // steps below read, so it must come first.
        readIntentExtras();

        setTitleFromExtras();

        configureWebView();

        loadUrl(url, hostType);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        // A missing or zero background extra ends up white through applyBackground.
        if (getIntent() != null) {
            final int backgroundId = getIntent().getIntExtra(EXTRA_BACKGROUND_ID, 0);
            applyBackground(backgroundId);
        } else {
            applyBackground(R.color.white);
        }

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // This is a static switch, so it turns off web contents debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // Each update starts an 800 ms ProgressBarAnimation given the bar's current value
                // and the new progress, e.g. 30 and 70, rather than setting the value directly.
                final Animation progressAnimation = new ProgressBarAnimation(progressBar,
                        progressBar.getProgress(), progress);
                progressAnimation.setDuration(800);
                progressBar.startAnimation(progressAnimation);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The bar is hidden at the end of each load and shown at each start, so every
                // navigation inside the page shows it again.
                progressBar.setVisibility(View.GONE);

                // If the title is not defined, load it from the web page
                if (title == null) {
                    // readIntentExtras turns a missing title into an empty string, so this
                    // fallback to the page's own title happens only when the title extra was put
                    // with a null value.
                    setActionBarTitle(view.getTitle());
                }
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);
            }

            // Returns true when the link was handed off and the WebView must not load it, or false
            // to let the WebView load it. Schemes equal to mailto or starting with sms, such as
            // smsto, go to an ACTION_VIEW intent. chauffeur-p with //referral opens the referral
            // screen.
            private boolean handleUrl(Uri uri) {
                String scheme = uri.getScheme();

                if (scheme.equals("mailto") || scheme.startsWith("sms")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;

                } else if (scheme.equals("chauffeur-p") && uri.getSchemeSpecificPart().equals("//referral")) {
                    navigateToReferral();
                    return true;
                }

                return false;
            }

            // Both overloads go through handleUrl, so link handling is the same before and from
            // API 24, where the request-based overload is called.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(Uri.parse(url));
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }
        });
    }

    /**
     * Load url into webview
     *
     * @param url to load
     */
    private void loadUrl(final String url, int hostType) {
        // WEBVIEW paths are appended to the environment's endpoint, e.g. endpoint +
        // "/views/faq?lat=48.8&lng=2.3". EXTERNAL urls, which are also the default host type, load
        // unchanged.
        String urlToLoad;
        if (hostType == StaticWebUrl.WEBVIEW) {
            urlToLoad = appSettings.getEnvironment().getWebViewEndpoint() + url;
        } else {
            urlToLoad = url;
        }
        webView.loadUrl(urlToLoad, buildHeaders());
    }

    private void navigateToReferral() {
        App app = (App) getApplication();
        app.getAppComponent().getAppInjector().getUserComponent().getUserCoordinator().showReferralHome(this);
    }


    ////////////////////////////
    //        HELPERS         //
    ////////////////////////////

    /**
     * Read all extra from the intent and store them into fields to be used in the activity
     */
    private void readIntentExtras() {
        // A missing url or title becomes an empty string, hostType defaults to EXTERNAL and token
        // sending defaults to on. startWithTitle sets no host type, so its urls always load
        // unchanged.
        url = getIntent().hasExtra(EXTRA_URL) ? getIntent().getStringExtra(EXTRA_URL) : "";
        title = getIntent().hasExtra(EXTRA_TITLE) ? getIntent().getStringExtra(EXTRA_TITLE) : "";
        hostType = getIntent().getIntExtra(EXTRA_HOST_TYPE, StaticWebUrl.EXTERNAL);

        shouldSendToken = getIntent().getBooleanExtra(EXTRA_SHOULD_SEND_TOKEN, true);
    }

    /**
     * Set the action bar title
     */
    private void setActionBarTitle(final String actionBarTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(actionBarTitle);
        }
    }

    /**
     * A resource id of 0 means no background was chosen, so white is used.
     */
    private void applyBackground(int backgroundId) {
        int correctBackgroundId = backgroundId;

        if (backgroundId == 0) {
            correctBackgroundId = R.color.white;
        }

        webView.setBackgroundColor(ContextCompat.getColor(this, correctBackgroundId));
    }

    /**
     * Start the activity, loading a static url into a webView
     *
     * @param activity that launch the activity
     * @param url      to load
     * @see #startWithProperties(Activity, StaticWebUrl, WebViewProperties)
     */
    public static void start(final Activity activity, final StaticWebUrl url) {
        startWithProperties(activity, url, new WebViewProperties());
    }

    /**
     * Start the activity, loading a static url into a webView
     *
     * @param activity   that launch the activity
     * @param url        to load
     * @param properties additional properties
     * @see #start(Activity, StaticWebUrl)
     */
    public static void startWithProperties(final Activity activity, final StaticWebUrl url,
                                           final WebViewProperties properties) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        // onCreate compares this ordinal with FAQ and LOYALTY_INFO to set the page flags.
        intent.putExtra(EXTRA_STATIC_WEB_URL, url.ordinal());
        intent.putExtra(EXTRA_URL, buildUrl(activity, url, properties.getAnchor()));
        // A title id of -1 gives an empty title, which setTitleFromExtras then shows as is.
        intent.putExtra(EXTRA_TITLE, url.getTitle() != -1 ? activity.getString(url.getTitle()) : "");
        intent.putExtra(EXTRA_HOST_TYPE, url.getHostType());
        intent.putExtra(EXTRA_THEME_ID, properties.getThemeId());
        intent.putExtra(EXTRA_BACKGROUND_ID, properties.getBackgroundColor());
        activity.startActivity(intent);
    }

    /**
     * Puts no ordinal, host type, theme or background. onCreate therefore clears both page flags,
     * loads the url unchanged and uses AppTheme with a white background. A false shouldSendToken
     * drops the Authorization header.
     */
    public static void startWithTitle(final Context context, final String title, final String url,
                                      final Boolean shouldSendToken) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOULD_SEND_TOKEN, shouldSendToken);
        context.startActivity(intent);
    }

    /**
     * Set title from extra
     */
    private void setTitleFromExtras() {
        setActionBarTitle(title);
    }

    /**
     * Build the url with the query parameters
     *
     * @param activity to get location
     * @param pageUrl  to format
     */
    private static String buildUrl(final Activity activity, final StaticWebUrl pageUrl, final String anchor) {
        // Loyalty urls get the user id and the location, e.g.
        // "/views/fidelity?userId=42&lat=48.8&lng=2.3" followed by the anchor. If reading the
        // location throws, the error is logged and the url keeps whatever was appended before the
        // failure; with a null location that is only the user id.
        if (pageUrl.equals(StaticWebUrl.LOYALTY_INFO)) {
            isLoyaltyInfo = true;
            final String loyaltyPattern = "?userId=";
            final AuthCache authCache = AuthCache.getInstance();
            final App app = (App) activity.getApplication();
            final Location location = app.getAppComponent().getLocationManager().getLocation();
            String urlFinal = loyaltyPattern + authCache.getId();
            try {
                urlFinal += "&lat=" + location.getLatitude();
                urlFinal += "&lng=" + location.getLongitude();
            } catch (Exception e) {
                Flux.errorFormatted(e, "Failed to get location to open webView");
            }
            return pageUrl.getUrl() + urlFinal + anchor;
        } else if (pageUrl.equals(StaticWebUrl.FAQ)) {
            // FAQ urls always carry "?", followed by lat and lng only when a location is known, so
            // an unknown location gives "/views/faq?" plus the anchor.
            isFaqPage = true;
            String faqPattern = "?";
            final App app = (App) activity.getApplication();
            final Location location = app.getAppComponent().getLocationManager().getLocation();
            if (location != null) {
                faqPattern += "lat=" + location.getLatitude();
                faqPattern += "&lng=" + location.getLongitude();
            }
            return pageUrl.getUrl() + faqPattern + anchor;
        }
        // Any other page returns its stored url and ignores the anchor.
        return pageUrl.getUrl();
    }

    @NonNull
    private Map<String, String> buildHeaders() {
        final AuthCache authCache = AuthCache.getInstance();
        // Locale.toString uses underscores, e.g. "fr_FR", which becomes the language tag "fr-FR".
        final String languageTag = Locale.getDefault().toString().replace("_", "-");

        Map<String, String> headers = new HashMap<String, String>();
        // The bearer token is sent only when the page is not the FAQ and shouldSendToken is true.
        // shouldSendToken is unboxed here, and readIntentExtras defaults it to true.
        if (!isFaqPage) {
            if (shouldSendToken) {
                headers.put("Authorization", "Bearer " + authCache.getToken());
            }
        }
        headers.put("Accept-Language", languageTag);
        headers.put("app_platform", "Android");
        headers.put("app_version", getAppVersion());
        return headers;
    }

    /**
     * Reads the versionName of this package. If the lookup fails the header gets an empty string,
     * and a null versionName becomes the text "null" through String.valueOf.
     */
    private String getAppVersion() {
        Context context = getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            version = String.valueOf(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // version stays empty
        }
        return version;
    }

    public static final String EXTRA_TITLE = "fr.melvania.presentation.common.view.EXTRA_TITLE";
    public static final String EXTRA_HOST_TYPE = "fr.melvania.presentation.common.view.EXTRA_HOST_TYPE";
    private static final String EXTRA_URL = "fr.melvania.presentation.common.view.URL";
    private static final String EXTRA_STATIC_WEB_URL = "fr.melvania.presentation.common.web_view.StaticWebUrl";
    private static final String EXTRA_THEME_ID = "fr.melvania.presentation.common.view.THEME_ID";
    private static final String EXTRA_BACKGROUND_ID = "fr.melvania.presentation.common.view.BACKGROUND_ID";
    private static final String EXTRA_SHOULD_SEND_TOKEN = "fr.melvania.presentation.common.view.EXTRA_SHOULD_SEND_TOKEN";

}
