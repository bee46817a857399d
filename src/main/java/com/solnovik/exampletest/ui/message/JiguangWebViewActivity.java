/*
 * Shows a web page inside this activity using AgentWeb. start packs a URL into the intent, and
 * initData reads it back and builds an AgentWeb view inside the container layout. The lifecycle
 * and key overrides forward pause, resume, destroy and key events to that AgentWeb instance. Each
 * forward checks for null because webAgent only exists after initData has run.
 */
package com.solnovik.exampletest.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.WebChromeClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class JiguangWebViewActivity extends BaseActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Page address read from the "url" intent extra in initData.
     */
    private String url;

    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * Null until initData builds it; every lifecycle and key callback checks it before use.
     */
    protected AgentWeb webAgent;

    /**
     * A null context makes this a no-op; otherwise the url, possibly null, is stored under the
     * "url" key that initData reads.
     */
    public static void start(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, JiguangWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String info = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webAgent)
            webAgent.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key event, returning true stops the activity's default
        // handling, such as closing on back.
        if (null != webAgent && webAgent.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        if (null != webAgent) {
            webAgent.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        // Resuming the web view comes before super.onResume, mirroring the order in onPause.
        if (null != webAgent) {
            webAgent.getWebLifeCycle().onResume();
        }
        super.onResume();

    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("消息详情");
        // A missing extra gives null here, which is passed to go() as it is.
        url = getIntent().getStringExtra("url");
        // The web view fills the container.
        webAgent = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(new AgentWebView(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

    }

    /**
     * 监听网页加载状态
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // When a page finishes loading, the base class's hideLoading clears the loading
            // indicator.
            hideLoading();
        }
    };
    /**
     * 监听网页标题加载
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb;
    }

    /**
     * Returns null, since this screen makes no presenter calls.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
