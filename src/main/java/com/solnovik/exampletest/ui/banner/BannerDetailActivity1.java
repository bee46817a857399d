/*
 * Shows one history message passed in the launching Intent under "rowsBean". For type "1", the
 * message content is rendered as HTML in the layout's web view, and its title is shown. For type
 * "2", both are hidden, and an AgentWeb is built inside the container to load the message's URL.
 * Pause, resume and destroy are forwarded to that AgentWeb, and key presses go to it first, but
 * only when it exists, which is only for type "2". No presenter is created.
 */
package com.solnovik.exampletest.ui.banner;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.widget.TitleBar;

public class BannerDetailActivity1 extends BaseActivity {

    @BindView(R.id.tv_notice_detail)
    TextView tvTitle;
    @BindView(R.id.act_free_webView)
    AgentWebView agentWebView;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private HistoryMessageList historyMessage;
    /**
     * Stays null unless the message type is "2", so every lifecycle and key method checks it
     * before use.
     */
    protected AgentWeb agentWeb;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String title = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The activity's own destroy runs first, and the web instance is torn down afterwards.
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When agentWeb.handleKeyEvent returns true, the key is consumed and the activity's own handling is
        // skipped.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event))
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Web content is paused before the activity's own pause and resumed before the activity's
        // own resume.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // When the extra is absent this is null, and only the back handler below is set up.
        historyMessage = intent.getParcelableExtra("rowsBean");
        // The title bar's left icon behaves like the system back action.
        titleBar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (historyMessage != null) {
            if (historyMessage.getType_().equals("1")) { //html代码
                // The base URL and history URL are null; the content string is loaded as HTML with
                // UTF-8 encoding.
                agentWebView.loadDataWithBaseURL(null, historyMessage.getContent_(), "text/html", "UTF-8", null);
                tvTitle.setText(historyMessage.getTitle_());
            } else if (historyMessage.getType_().equals("2")) { //超链接
                // Both the title and the layout's web view are hidden, because the page is shown
                // in a new AgentWebView added to mLinearLayout.
                tvTitle.setVisibility(View.GONE);
                agentWebView.setVisibility(View.GONE);
                // The new view fills the
                // container. The page loaded is the message's getUrl_.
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
                        .go(historyMessage.getUrl_());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this activity runs without a presenter.
        return null;
    }
}
