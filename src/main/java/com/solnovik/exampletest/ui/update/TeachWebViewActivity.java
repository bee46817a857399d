/*
 * Shows a fixed download page inside an AgentWeb-managed web view that fills the layout's
 * container. initData sets the toolbar title and builds the AgentWeb instance, which loads the
 * page straight away. Pause, resume, destroy and key events are then forwarded to that same
 * instance. Each forwarding step checks it for null first, because it exists only once initData
 * has run.
 */
package com.solnovik.exampletest.ui.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class TeachWebViewActivity extends BaseActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Null until initData builds it, which is why every lifecycle and key override tests it before
     * use.
     */
    protected AgentWeb agentWeb;

    @BindView(R.id.container)
    LinearLayout mLinearLayout;


    /**
     * Page client: the loading state is cleared when a page finishes, and URL overriding is left
     * to the AgentWeb default behaviour.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs on each finished page load, including reloads and later navigations, so the
            // loading state is cleared every time.
            hideLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    /**
     * Starts the page from any context; a null context is ignored instead of throwing.
     */
    public static void launch(Context mContext) {
        if (mContext == null) return;
        mContext.startActivity(new Intent(mContext, TeachWebViewActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String callback = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets AgentWeb tear down its web view after the activity's own destroy has run.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so back can step through web history; only when it declines
        // does the default handling, such as closing the activity, run.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause, and in onResume it is likewise
        // resumed first.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("下载地址");

        // Places the web view in mLinearLayout, filling it in both directions. It adds the default
        // progress indicator, a custom error page for main-frame failures and strict security
        // checks. It asks the user before opening other apps and intercepts unknown URL schemes,
        // then loads the download page immediately.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(new AgentWebView(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("https://sj.qq.com/myapp/detail.htm?apkName=com.solnovik.exampletest");

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    private class WebViewProvider implements IWebLayout {

        @Override
        @NonNull
        public ViewGroup getLayout() {
            return null;
        }

        @Nullable
        @Override
        public WebView getWebView() {
            return null;
        }
    }
}
