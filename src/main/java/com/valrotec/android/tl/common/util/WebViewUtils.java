package com.valrotec.android.tl.common.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.base.WebViewActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Opens web pages in WebViewActivity and loads urls or html text into a WebView.
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * Opens url in WebViewActivity with title in the top bar.
     */
    public static void jump(String title, String url) {
        start(title, url, false);
    }

    /**
     * Opens url in WebViewActivity; hideHeader hides the page's top bar.
     */
    public static void jump(String title, String url, boolean hideHeader) {
        start(title, url, hideHeader);
    }

    /**
     * Opens an activity page: params are added to url as query parameters, and hideHeader hides
     * the page's top bar.
     */
    public static void jumpActive(String title, String url, boolean hideHeader, Map<String, ?> params) {
        String fullUrl = url == null ? "" : url;
        if (params != null && !params.isEmpty() && !TextUtils.isEmpty(fullUrl)) {
            Uri.Builder builder = Uri.parse(fullUrl).buildUpon();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            fullUrl = builder.build().toString();
        }
        start(title, fullUrl, hideHeader);
    }

    /**
     * A value starting with http, https or file is loaded as a url, anything else as html text.
     */
    public static void loadData(WebView webView, String urlOrHtml) {
        if (webView == null) {
            return;
        }
        initSettings(webView);
        String value = urlOrHtml == null ? "" : urlOrHtml;
        if (isUrl(value)) {
            webView.loadUrl(value);
        } else {
            webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
        }
    }

    /**
     * Exposes jsInterface to the page scripts under name, then loads the page.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public static void loadData(WebView webView, String urlOrHtml, Object jsInterface, String name) {
        if (webView == null) {
            return;
        }
        initSettings(webView);
        if (jsInterface != null && !TextUtils.isEmpty(name)) {
            webView.addJavascriptInterface(jsInterface, name);
        }
        loadData(webView, urlOrHtml);
    }

    /**
     * POSTs data (a form-encoded string) to url.
     */
    public static void postData(WebView webView, String url, String data) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        initSettings(webView);
        webView.postUrl(url, (data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * For a web view's shouldOverrideUrlLoading: a url of pageUrl's origin (scheme, host and
     * port) stays in the web view and gives false; a url of another site opens in the system's
     * browser, away from the page's bridge, and gives true.
     */
    public static boolean openOtherSiteOutside(Context context, String pageUrl, String url) {
        Uri page = Uri.parse(pageUrl == null ? "" : pageUrl);
        Uri target = Uri.parse(url == null ? "" : url);
        if (equalsIgnoreCase(target.getScheme(), page.getScheme()) && equalsIgnoreCase(target.getHost(), page.getHost())
                && target.getPort() == page.getPort()) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    private static boolean isUrl(String value) {
        String lower = value.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file://");
    }

    private static void start(String title, String url, boolean hideHeader) {
        Context context = App.context;
        Intent intent = new Intent(context, WebViewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UI_WEB_VIEW_TITLE", title == null ? "" : title);
        intent.putExtra("UI_WEB_VIEW_URL", url == null ? "" : url);
        intent.putExtra("isHideHear", hideHeader);
        context.startActivity(intent);
    }
}
