/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView put into a parent view, with a progress indicator, an error page, handling of links to other apps and
 * lifecycle and back-key helpers. Built with {@link #with(Activity)}:
 * <pre>
 * AgentWeb.with(activity).setAgentWebParent(parent, layoutParams).useDefaultIndicator()
 *         .createAgentWeb().ready().go(url);
 * </pre>
 */
public final class AgentWeb {

    /** How strictly JavaScript interfaces are checked. */
    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout webParentLayout;
    private final ProgressBar indicator;
    private final int errorLayout;
    private final int reloadViewId;
    private final SecurityType securityType;
    private View errorView;
    private final WebLifeCycle webLifeCycle;
    private final IAgentWebSettings agentWebSettings;
    private final IUrlLoader urlLoader;
    private final IndicatorController indicatorController;

    private AgentWeb(CommonBuilder builder) {
        this.activity = builder.activity;
        this.webView = builder.webView != null ? builder.webView : new AgentWebView(activity);
        this.errorLayout = builder.errorLayout;
        this.reloadViewId = builder.reloadViewId;
        this.securityType = builder.securityType;

        webParentLayout = new FrameLayout(activity);
        ViewParent oldParent = webView.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(webView);
        }
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            // The default indicator in this stub is a plain horizontal ProgressBar 3 dp high,
            // added over the top of the page; AgentWeb draws its own indicator view instead.
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f);
            webParentLayout.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    height));
        } else {
            indicator = null;
        }
        if (builder.parentLayoutParams != null) {
            builder.parent.addView(webParentLayout, builder.parentLayoutParams);
        } else {
            builder.parent.addView(webParentLayout);
        }

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // STRICT_CHECK in this stub only turns off file-URL access in the settings. In AgentWeb it
        // governs how the objects handed to its JavaScript interface holder are checked, and this
        // stub has no such holder.
        if (securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        agentWebSettings = new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return settings;
            }
        };
        webView.setWebViewClient(new DefaultWebClient(activity, this, builder.webViewClient,
                builder.openOtherPageWays, builder.interceptUnknownUrl));
        final android.webkit.WebChromeClient chromeClient = builder.webChromeClient;
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                if (chromeClient != null) {
                    chromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chromeClient != null) {
                    chromeClient.onReceivedTitle(view, title);
                }
            }
        });
        webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewParent parent = webParentLayout.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(webParentLayout);
                }
                webParentLayout.removeAllViews();
                webView.destroy();
            }
        };
        indicatorController = new IndicatorController() {
            @Override
            public void finish() {
                if (indicator != null) {
                    indicator.setProgress(100);
                    indicator.setVisibility(View.GONE);
                }
            }
        };
        urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public IndicatorController getIndicatorController() {
        return indicatorController;
    }

    /** Goes back one page if the WebView can; the back key is then used up. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Give it the host's onKeyDown: the back key goes back in the WebView's history while it can. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    void onMainFrameStarted() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        webView.setVisibility(View.VISIBLE);
    }

    void showErrorPage() {
        // With no error layout set (-1 or 0), this stub shows nothing when the main page fails and
        // leaves the WebView visible. AgentWeb instead falls back to its own built-in error page.
        if (errorLayout == -1 || errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, webParentLayout, false);
            View reload = reloadViewId == -1 ? errorView : errorView.findViewById(reloadViewId);
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webView.reload();
                    }
                });
            }
            webParentLayout.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view that the web page goes into, and the layout params it gets there. */
        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, v, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /** Shows a thin progress bar over the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            commonBuilder.useIndicator = true;
            return commonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams parentLayoutParams;
        private boolean useIndicator;
        private WebView webView;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private int errorLayout = -1;
        private int reloadViewId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.parentLayoutParams = lp;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /**
         * The page shown when the main page fails to load.
         *
         * @param errorLayout  layout of the error page
         * @param clickViewId  the view in it that reloads on click, or -1 for the whole page
         */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            this.errorLayout = errorLayout;
            this.reloadViewId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Links that no installed app can open are swallowed instead of being loaded. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A built AgentWeb that loads nothing until {@link #go(String)}. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            isReady = true;
            return this;
        }

        /** The AgentWeb, readied if it was not. */
        public AgentWeb get() {
            ready();
            return agentWeb;
        }

        /** Loads url (nothing when it is empty) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (!isReady) {
                ready();
            }
            if (url != null && url.length() > 0) {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
