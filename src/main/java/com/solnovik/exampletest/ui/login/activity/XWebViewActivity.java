/*
 * Hosts a WebView built in code inside the web_view container and loads the URL passed in the
 * start intent. Titles and share data travel only as intent extras. share and onReceivedTitle read
 * them again from the intent instead of keeping them in fields. When the page asks for a custom
 * view, such as full-screen video, showCustomView and hideCustomView swap the page area rl_parent
 * for fl_video_view, with mCustomView and mCustomViewCallback holding that state. The back key and
 * the page's own exit both end that state through hideCustomView. The WebView follows the
 * activity's pause, resume and destroy.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.lib_common.widget.CustomTitleLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shows a web page under a title bar. Started with share data, the title bar's right icon shares
 * the page; a page's full-screen video is shown over the whole screen.
 */
public class XWebViewActivity extends BaseActivity {

    /**
     * Extra keys shared by the two start methods and the readers in initData, share and
     * onReceivedTitle; the share keys are set only by startWithShare.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";
    private static final String KEY_SHARE_TITLE = "shareTitle";
    private static final String KEY_SHARE_DESCRIPTION = "shareDescription";
    private static final String KEY_SHARE_IMAGE = "shareImage";
    private static final String KEY_SHARE_URL = "shareUrl";

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * Despite its name, this is only the container; the WebView itself is mWebView, added in
     * initData.
     */
    @BindView(R.id.web_view)
    FrameLayout webView;
    @BindView(R.id.fl_video_view)
    FrameLayout flVideoView;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.webview_title_layout)
    CustomTitleLayout mTitleLayout;

    /**
     * Created in initData and nulled in onDestroy, hence the null checks in the key and lifecycle
     * handlers.
     */
    private WebView mWebView;
    /**
     * Non-null exactly while a custom view is on screen; showCustomView and onKeyDown test it.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Passes no share extras, so initData shows no share icon.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, XWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    public static void startWithShare(Context context, String title, String url, String shareTitle,
                                      String shareDescription, String shareImage, String shareUrl) {
        Intent intent = new Intent(context, XWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHARE_TITLE, shareTitle);
        intent.putExtra(KEY_SHARE_DESCRIPTION, shareDescription);
        intent.putExtra(KEY_SHARE_IMAGE, shareImage);
        intent.putExtra(KEY_SHARE_URL, shareUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_web_view;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTitleLayout.setTitle(intent.getStringExtra(KEY_TITLE));
        final String shareUrl = intent.getStringExtra(KEY_SHARE_URL);
        // The share icon is shown only when the starter passed a link to share.
        if (StringUtils.isNotBlank(shareUrl)) {
            mTitleLayout.setRightType(CustomTitleLayout.RIGHT_TYPE_ICON);
            mTitleLayout.setRightIcon(R.mipmap.question_icon_right_share_black);
            // Only shareUrl is captured; the other share fields are read from the intent again
            // when the icon is tapped.
            mTitleLayout.setRightClickListener(v -> share(shareUrl));
        }

        // Built with this activity as context and added to the container, so onDestroy can remove
        // it and destroy it.
        mWebView = new WebView(this);
        webView.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports lower progress.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A starter without a title shows the page's own.
                if (StringUtils.isBlank(getIntent().getStringExtra(KEY_TITLE))) {
                    mTitleLayout.setTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        String url = intent.getStringExtra(KEY_URL);
        if (StringUtils.isNotBlank(url)) {
            mWebView.loadUrl(url);
        }
    }

    private void share(String shareUrl) {
        Intent intent = getIntent();
        // The link given to startWithShare is what gets shared, and it can differ from the loaded
        // url.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(intent.getStringExtra(KEY_SHARE_TITLE));
        web.setDescription(intent.getStringExtra(KEY_SHARE_DESCRIPTION));
        String image = intent.getStringExtra(KEY_SHARE_IMAGE);
        // Without an image extra, the share goes out with no thumbnail.
        if (StringUtils.isNotBlank(image)) {
            web.setThumb(new UMImage(context, image));
        }
        // The share panel lists only the three targets set here.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .withMedia(web)
                .open();
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one view is shown is refused at once by reporting it hidden; the
        // first view stays.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        // The video container replaces the whole page area, rl_parent, before setFullScreen is
        // called.
        flVideoView.addView(view);
        flVideoView.setVisibility(View.VISIBLE);
        rlParent.setVisibility(View.GONE);
        setFullScreen();
    }

    private void hideCustomView() {
        // Returns quietly when nothing is shown, so both the back key and onHideCustomView can
        // call it.
        if (mCustomView == null) {
            return;
        }
        flVideoView.removeView(mCustomView);
        flVideoView.setVisibility(View.GONE);
        rlParent.setVisibility(View.VISIBLE);
        mCustomView = null;
        // The callback tells the WebView that its custom view is gone; it is then cleared along
        // with the view.
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back leaves full-screen video first, then goes back in the page's history.
            if (mCustomView != null) {
                hideCustomView();
                return true;
            }
            // With no custom view and no page history, back falls through to super.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity pauses and resumed after it resumes, so page
        // activity follows the screen.
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed from its container before destroy, then nulled so later key and lifecycle calls
        // skip it.
        if (mWebView != null) {
            webView.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
