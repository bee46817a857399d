/*
 * Shows a full-screen web page in an AgentWeb-managed web view below a toolbar with a fixed title.
 * initData builds the AgentWeb instance inside the bound container and loads one fixed URL. The
 * lifecycle and key overrides then forward pause, resume, destroy and key events to that instance.
 * Each of those overrides first checks for null, because agentWeb is only assigned in initData.
 */
package com.solnovik.exampletest.ui.membercenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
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

public class MemberRegisterActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Null until initData builds it, and initData is the only place it is assigned.
     */
    protected AgentWeb agentWeb;

    // 规定好一个静态方法，普通的启动界面
    public static void start(Context context) {
        // A null context is ignored, so nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MemberRegisterActivity.class);
        context.startActivity(intent);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loading indicator once a page has finished loading.
            hideLoading();
        }

        ;

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(webView, request);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };


    private static Context wrapContext(Context context) {
        // Only on API 21 and 22 (LOLLIPOP up to, but not including, M) does this return a context
        // created from an empty Configuration. Every other version gets the context back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    private class WebLayout implements IWebLayout {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the activity's own onDestroy has run.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance at each key event; only when it reports the event as
        // unhandled does the activity's default handling run.
        if (null != agentWeb && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause(), and onResume also resumes it before
        // calling super.
        if (null != agentWeb)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        // Relies on the toolbar and title views already being bound. After setting them up, this
        // builds the web view into mLinearLayout so it fills the container. The build adds the
        // library's default progress indicator, a custom main-frame error layout, strict security
        // checking, asking the user before opening other pages, and interception of unknown URLs,
        // and then loads the page.
        initToolbar(toolbar);
        toolbar_title.setText("会员服务协议");
        // The web view fills the container.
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
                .go("http://www.membership-site.example/agreement/");
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the container, toolbar and toolbar_title ids that the view
        // binding looks up.
        return R.layout.activity_agentweb;
    }
}
