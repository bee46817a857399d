/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * AgentWeb's own WebViewClient: it opens links of other apps as asked ({@link OpenOtherPageWays}), shows the error
 * page when the main page fails, and then passes every call on to the app's client.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    /** What to do with a link that another app has to open (a scheme other than http, https, file, about). */
    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never open other apps. */
        DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private final AgentWeb agentWeb;

    DefaultWebClient(Activity activity, AgentWeb agentWeb, android.webkit.WebViewClient delegate,
                     OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.agentWeb = agentWeb;
        this.delegate = delegate;
        this.openOtherPageWays = openOtherPageWays == null ? OpenOtherPageWays.ASK : openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleOtherScheme(request.getUrl())) {
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleOtherScheme(Uri.parse(url))) {
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.onMainFrameStarted();
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorPage();
        }
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    private boolean handleOtherScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme)) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean resolvable = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!resolvable) {
            return interceptUnknownUrl;
        }
        switch (openOtherPageWays) {
            case DERECT:
                startOther(intent);
                return true;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("Open it in another app?")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startOther(intent);
                            }
                        })
                        .show();
                return true;
            default:
                return true;
        }
    }

    private void startOther(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away since the check.
        }
    }
}
