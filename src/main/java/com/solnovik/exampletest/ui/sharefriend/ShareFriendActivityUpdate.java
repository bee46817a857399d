/*
 * Invite-friends screen that loads a web page into the container with AgentWeb and treats touches
 * on tv_bottom as a share button. After the first layout pass, tv_bottom's edges relative to its
 * parent are cached in four fields. dispatchTouchEvent tests each first-finger press against them
 * and opens a ShareDialog. Picking item 0, 1 or 2 shares a link built from the stored username to
 * WeChat friends, WeChat Moments or QQ. Pause, resume and destroy are forwarded to AgentWeb's
 * lifecycle, and key presses go to AgentWeb before the activity.
 */
package com.solnovik.exampletest.ui.sharefriend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MotionEventCompat;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.share.ShareManager;
import com.solnovik.exampletest.share.ShareStatusListener;
import com.solnovik.exampletest.share.SharePlatform;
import com.solnovik.exampletest.share.ShareWeb;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ShareDialog;

public class ShareFriendActivityUpdate extends BaseActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    /**
     * Set in initData. onPause, onResume, onDestroy and onKeyDown dereference it without a check,
     * so they depend on initData having run.
     */
    protected AgentWeb agentWeb;

    //tv_bottom 相对父容器的左、上、右、下边界
    private int left;
    private int top;
    private int right;
    private int bottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friend_update;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("邀请好友");
        //此方法在控件的大小发生改变时调用，当前activity生命周期内会多次调用这个方法。
        tv_bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener removes itself on its first call. Later layout changes to tv_bottom are
            // not reflected in the cached edges.
            @Override
            public void onGlobalLayout() {
                //只需获取一次位置，移除监听
                tv_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                //控件实际位置坐标
                left = tv_bottom.getLeft();
                // getLeft, getTop, getRight and getBottom are relative to tv_bottom's parent,
                // which is why isInsideBounds shifts touch points by the parent's window position.
                top = tv_bottom.getTop();
                right = tv_bottom.getRight();
                bottom = tv_bottom.getBottom();

                //控件实际位置
                String leftTopXLabel = "左上角坐标x：" + tv_bottom.getLeft();
                String leftTopYLabel = "左上角坐标y：" + tv_bottom.getTop();
                String rightBottomXLabel = "右下角坐标x：" + tv_bottom.getRight();
                String rightBottomYLabel = "右下角坐标y：" + tv_bottom.getBottom();
            }
        });
        // Builds the web view filling mLinearLayout, with the default progress indicator and the
        // two client fields. It uses a custom layout for main-frame errors, strict security
        // checking, a prompt before opening other apps, and interception of unknown URLs, then
        // loads the invite page. The client fields are instance initializers, so they are already
        // set when initData runs.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 。
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("http://share.example/invitegiftapp/");
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; this screen makes no model calls.
        return null;
    }

    /**
     * A null context is ignored silently.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ShareFriendActivityUpdate.class);
            context.startActivity(intent);
        }
    }

    //按下点落在 tv_bottom 区域内时消费事件并弹出分享对话框
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch always runs first, so the web view still receives the press even when
        // the share dialog is opened.
        boolean isDispatch = super.dispatchTouchEvent(event);
        // Masking the action keeps pointer-index bits out of the comparison, so only the first
        // finger's press matches ACTION_DOWN. Each matching press opens a new dialog.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                if (isInsideBounds(event)){
                    isDispatch = true;
                    showShareDialog();
                }
                break;
        }
        return isDispatch;
    }

    /**
     * 遍历所有子View判断点击的点是否在哪个子View的区域内
     */
    private View findTouchedView(View parent, int x, int y) {
        // Returns the first touchable descendant whose on-screen rectangle contains the point, or
        // null if none does. x and y must be screen coordinates.
        for (View touchView : parent.getTouchables()) {
            if (isPointInView(touchView, x, y)) {
                return touchView;
            }
        }
        return null;
    }

    /**
     * 判断点是否在View的区域内
     */
    private boolean isPointInView(View touchView, int x, int y) {
        // A null view never contains the point.
        if (touchView == null) return false;
        int[] location = new int[2];    //获得当前所在View的位置
        touchView.getLocationOnScreen(location);
        int left = location[0]; //获得左边的x轴坐标
        int top = location[1];  //获得顶边的y轴坐标
        // Measured size plus screen position gives the rectangle, with edges included. For
        // example, a view at (100, 200) measuring 50 by 30 accepts x from 100 to 150 and y from
        // 200 to 230.
        int right = left + touchView.getMeasuredWidth();    //获得右边的x轴坐标
        int bottom = top + touchView.getMeasuredHeight();   //获得底部的Y轴坐标
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Converts the window-relative touch point into the parent's frame, the frame the cached edges
     * use. For example, with the parent at window y 300 and tv_bottom spanning 900 to 1000, a
     * touch at window y 1250 becomes 950 and counts as inside.
     */
    private boolean isInsideBounds(MotionEvent event) {
        int[] location = new int[2];
        ((View) tv_bottom.getParent()).getLocationInWindow(location);
        float x = event.getX() - location[0];
        float y = event.getY() - location[1];
        // The comparisons are strict, so edges do not count. Before the first layout all four
        // edges are 0, and x > 0 && x < 0 is never true, so no press is inside.
        return x > left && x < right && y > top && y < bottom;
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(ShareFriendActivityUpdate.this);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A fresh builder is made for each pick. All three platforms get the same title, a
                // single-space description, and an invite URL ending in the stored username.
                final ShareWeb.Builder builder = new ShareWeb.Builder();
                builder.setTitle("邀请好友加入，享课程抵用券, 免费领取");
                builder.setUrl("http://share.example/invitegiftregister/" + PrefsHelper.getDefaultInstance().getString("username"));
                builder.setDescription(" ");

                // Positions 0, 1 and 2 map to WeChat friends, WeChat Moments and QQ. Any other
                // position shares nothing.
                if (position == 0) {
                    ShareManager.getInstance().share(ShareFriendActivityUpdate.this, SharePlatform.WeChatFriend, builder.build(), new ShareStatusListener() {
                        @Override
                        public void onStart(SharePlatform sharePlatform) {
                        }

                        @Override
                        public void onComplete(SharePlatform sharePlatform) {

                        }

                        // Only errors and cancellations give the user feedback; start and
                        // completion are silent.
                        @Override
                        public void onError(SharePlatform sharePlatform, Throwable throwable) {
                            ToastUtils.showLongToast("分享失败");
                        }

                        @Override
                        public void onCancel(SharePlatform sharePlatform) {
                            ToastUtils.showLongToast("取消分享");
                        }
                    });
                } else if (position == 1) {
                    ShareManager.getInstance().share(ShareFriendActivityUpdate.this, SharePlatform.WeChatCircle, builder.build(), new ShareStatusListener() {
                        @Override
                        public void onStart(SharePlatform sharePlatform) {
                        }

                        @Override
                        public void onComplete(SharePlatform sharePlatform) {

                        }

                        @Override
                        public void onError(SharePlatform sharePlatform, Throwable throwable) {
                            ToastUtils.showLongToast("分享失败");
                        }

                        @Override
                        public void onCancel(SharePlatform sharePlatform) {
                            ToastUtils.showLongToast("取消分享");
                        }
                    });
                } else if (position == 2) {
                    ShareManager.getInstance().share(ShareFriendActivityUpdate.this, SharePlatform.QQ, builder.build(), new ShareStatusListener() {
                        @Override
                        public void onStart(SharePlatform sharePlatform) {
                        }

                        @Override
                        public void onComplete(SharePlatform sharePlatform) {

                        }

                        @Override
                        public void onError(SharePlatform sharePlatform, Throwable throwable) {
                            ToastUtils.showLongToast("分享失败");
                        }

                        @Override
                        public void onCancel(SharePlatform sharePlatform) {
                            ToastUtils.showLongToast("取消分享");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String onResult = "onResult:" + requestCode + " onResult:" + resultCode;
        // Results are passed to the base class unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view's lifecycle is destroyed after the base class's own teardown.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports it consumed the key, the activity's default handling, such as Back
        // finishing the screen, is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause, and resumed before the
        // activity's own resume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * shouldOverrideUrlLoading keeps the base behaviour. The empty onPageStarted does not call
     * super, so the base page-start handling does not run.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

    /**
     * Only passes received titles to the base class; the toolbar title is not changed.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };


}
