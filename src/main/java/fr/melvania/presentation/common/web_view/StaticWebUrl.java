/*
 * Lists the static pages the app can open, each with a url, a title string resource and a host
 * type that WebViewActivity uses to load it. WEBVIEW entries hold a path that is appended to the
 * environment's web view endpoint. EXTERNAL entries hold a full url that is loaded unchanged.
 */
package fr.melvania.presentation.common.web_view;

import fr.melvania.R;

/**
 * Urls of static web pages
 */
public enum StaticWebUrl {

    TERMS_CONDITIONS("https://rides.example/terms_and_conditions.html", R.string.general_cgu, StaticWebUrl.EXTERNAL),
    PRIVACY_POLICY("https://www.rides.example/privacy_policies.html", R.string.general_privacy_policy, StaticWebUrl.EXTERNAL),

    FAQ("/views/faq", R.string.general_faq, StaticWebUrl.WEBVIEW),
    LOYALTY_INFO("/views/fidelity", R.string.general_loyalty_program, StaticWebUrl.WEBVIEW);

    private final String url;
    private final int title;
    private final int hostType;

    /**
     * These are the host type codes carried in intent extras; WebViewActivity defaults to EXTERNAL
     * when none is given.
     */
    public static final int WEBVIEW = 1;
    public static final int EXTERNAL = 2;


    StaticWebUrl(String url, int title, int hostType) {
        this.url = url;
        this.title = title;
        this.hostType = hostType;
    }

    /**
     * @return the host type
     */
    public int getHostType() {
        return hostType;
    }

    /**
     * @return the text resource for the tile
     */
    public int getTitle() {
        return title;
    }

    /**
     * @return the page url
     */
    public String getUrl() {
        return url;
    }

}
