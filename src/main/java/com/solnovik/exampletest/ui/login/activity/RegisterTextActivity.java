/*
 * Shows one text page in an embedded AgentWeb browser, chosen by the int "type" extra passed to
 * start. Types 0 and 1 load two HTML files bundled in the app's assets and type 2 loads the
 * privacy-policy URL from ApiConstants, each with its own toolbar title. initData builds the
 * browser inside the container layout and loads the page. Pause, resume, destroy and key presses
 * are handed on to that browser when it exists, and no presenter is used.
 */
package com.solnovik.exampletest.ui.login.activity;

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
import com.solnovik.exampletest.constants.ApiConstants;

public class RegisterTextActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;

    /**
     * Null until initData loads a page, and it stays null for any type other than 0, 1 or 2; every
     * forwarder below checks for null.
     */
    protected AgentWeb agentWeb;
    private int type;

    private class EmptyWebLayout implements IWebLayout {

        @Nullable
        @Override
        public WebView getWebView() {
            return null;
        }

        @NonNull
        @Override
        public ViewGroup getLayout() {
            return null;
        }
    }

    /**
     * A null context starts nothing.
     */
    public static void start(Context context, int type) {
        if (context != null) {
            Intent intent = new Intent(context, RegisterTextActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The screen runs without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String ss = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the web view only if a page was loaded.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, the activity's default handling is skipped.
        if (agentWeb != null) {
            if (agentWeb.handleKeyEvent(keyCode, event))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause runs.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resume is forwarded to the web view before the activity resumes.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // A missing extra defaults to 0, the first bundled page.
        type = getIntent().getIntExtra("type", 0);
        // The browser fills the container, uses the default progress indicator and the two clients
        // declared below, and shows agentweb_error_page when the main frame fails. It also checks
        // strictly, asks before opening other pages and intercepts unknown URLs.
        AgentWeb.PreAgentWeb builder = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()
                .setWebView(new AgentWebView(this))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();
        AgentWeb agent = null;
        // Any other type loads nothing and leaves the title unset.
        if (type == 0) {
            toolbar_title.setText("示例应用用户协议");
            agent = builder.go("file:///android_asset/register.html");//加载链接
        } else if (type == 1) {
            toolbar_title.setText("示例学堂贫困生条例");
            agent = builder.go("file:///android_asset/register1.html");
        } else if (type == 2) {
            toolbar_title.setText("隐私政策");
            agent = builder.go(ApiConstants.getPrivacyUrl());
        }
        agentWeb = agent;

    }

    /**
     * Field initializers run when the activity object is created, before initData, so both clients
     * exist when the builder receives them.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }

        // When a page finishes, the progress indicator is stopped and the screen's loading state
        // is hidden.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            agentWeb.getIndicatorController().finish();
            hideLoading();
        }
    };
    /**
     * Progress updates are ignored here; title changes only go to the default handling.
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

}
