/*
 * Shows one past topic's documents by hosting a DocumentFragment in mode 1 for the topic id read
 * from the launching intent. The fragment is attached synchronously in initData, so
 * dispatchTouchEvent can reach its header views straight afterwards. A touch outside the header's
 * answer content and title tells the fragment to dismiss its selection helpers, and then the event
 * is dispatched as usual.
 */
package com.solnovik.exampletest.ui.documents;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.documents.fragment.DocumentFragment;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.lib_common.intent.PushIntentUtils;

public class AdministrativeDocumentsHistoryActivity extends BaseActivity{
    private DocumentFragment documentFragment;
    private String topicId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thinking_history_topic;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_blue)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected void initData() {
        topicId = PushIntentUtils.getStringExtra(getIntent());
        // Without an id no fragment is added, documentFragment stays null and the touch hook does
        // nothing.
        if(StringUtils.isBlank(topicId)) {
            return;
        }

        documentFragment = DocumentFragment.newInstance(1,topicId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_history_content,documentFragment);
        // Commits immediately so the fragment exists when the first touch arrives. Allowing state
        // loss avoids an exception if state was already saved.
        ft.commitNowAllowingStateLoss();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Checked on every event before the views receive it, so a tap elsewhere clears the
        // selection while taps in the content or title keep it.
        if (null != documentFragment
                && !MediaViewUtils.isTouchInsideView(documentFragment.getHeaderHolder().getAnswerContent(),event)
                && !MediaViewUtils.isTouchInsideView(documentFragment.getHeaderHolder().getAnswerTitle(),event)) {
            documentFragment.dismissSelectHelpers();
        }
        return super.dispatchTouchEvent(event);
    }
}
