/*
 * Shows one chat conversation, named by a conversation id in the launching intent, with a message
 * list and a send bar. show packs the id, plus an optional parcelable conversation, into extras.
 * initView reads them back and finishes at once when the id is empty; otherwise it builds the
 * list, the send callback and the scroll tracking. The showLast flag follows whether the last item
 * is visible, and showEnd scrolls the list to its final item.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.im.KMConversionAdapter;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgConversion;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgInfo;
import com.solnovik.exampletest.widget.KmSendMsgLayout;

import java.util.Random;

public class KmWindowActivity extends BaseActivity {

    /**
     * Starts true and is recomputed on every scroll state change of the list.
     */
    private boolean showLast = true;

    private KMConversionAdapter adapter;

    private IMsgConversion iMsgConversion;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_km)
    RecyclerView rvKm;
    @BindView(R.id.kmSendLayout)
    KmSendMsgLayout kmSendLayout;

    /**
     * Does nothing when context or conversionId is null; the conversion extra is optional, and its
     * key must match getIMsgConversion.
     */
    public static void show(Context context, IMsgConversion msgConversion, String conversionId) {
        if (context != null && conversionId != null) {
            Intent intent = new Intent(context, KmWindowActivity.class);
            intent.putExtra("conversionId", conversionId);
            if(msgConversion != null){
                intent.putExtra("iMsgConversion", msgConversion);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for a null intent or a missing extra; initView treats either, and an empty
     * string, as a reason to finish.
     */
    public static String getConversionId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("conversionId");
        } else {
            return null;
        }
    }

    public static IMsgConversion getIMsgConversion(Intent intent) {
        if (intent != null) {
            return intent.getParcelableExtra("iMsgConversion");
        } else {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so onResume does nothing when the send bar is not bound.
        if (kmSendLayout != null) {
            kmSendLayout.initLayoutChange(this, findViewById(R.id.ll_home));
        }
    }

    private void initViews() {
        tvTitle.setVisibility(View.VISIBLE);
        // The title shows the conversation object's id, which comes from the parcel when one was
        // passed, not from the conversionId extra.
        tvTitle.setText(iMsgConversion.getConversionId());
        adapter = new KMConversionAdapter(new Random().nextBoolean());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvKm.setLayoutManager(manager);
        rvKm.setAdapter(adapter);
        // Jumps without animation to the last item; with an empty adapter showEnd does nothing.
        showEnd(false);
        kmSendLayout.setKmSendCallback(new KmSendMsgLayout.KmSendCallback() {
            @Override
            public void onMsgSend(String message) {
                doSendMessage();
            }

            @Override
            public void onSendTouch() {
                showEnd(false);
            }
        });
        rvKm.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int lastPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    // Example: with 10 items, a last visible position of 9 sets true and 8 sets
                    // false. With an empty list the position is NO_POSITION (-1) and the threshold
                    // is also -1, so the flag stays true.
                    showLast = (lastPosition >= adapter.getItemCount() - 1);
                }
            }
        });
    }

    @Override
    protected void initView() {
        String conversionId = getConversionId(getIntent());
        iMsgConversion = getIMsgConversion(getIntent());
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. Finishing here
        // skips initViews, so the adapter and callbacks are never created.
        if (TextUtils.isEmpty(conversionId)) {
            finish();
        } else {
            // Without a parcel, a one-to-one conversation is built from the id alone.
            if (iMsgConversion == null) {
                iMsgConversion = new IMsgConversion();
                iMsgConversion.setConversionId(conversionId);
                iMsgConversion.setGroup(false);
            }
            iMsgConversion.setNewsCount(0);
            initViews();
            initIMCallback();
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getResources().getString(R.string.setting));
            tvRight.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private boolean isConversionValid() {
        return iMsgConversion != null && iMsgConversion.getConversionId() != null;
    }

    private void doSendMessage() {
        String message = kmSendLayout.getMsg();
        // The message is built only when the text is non-empty and the conversation has an id;
        // otherwise nothing happens.
        if (message.length() > 0 && isConversionValid()) {
            IMsgInfo iMsgInfo = new IMsgInfo();
            iMsgInfo.setConversionId(iMsgConversion.getConversionId());
            iMsgInfo.setGroup(iMsgConversion.isGroup());
            iMsgInfo.setImData(message);
            // The timestamp is the device clock in milliseconds since the epoch.
            iMsgInfo.setImTime(System.currentTimeMillis());
            iMsgInfo.setFailed(false);
            new Gson().toJson(iMsgInfo);
        }
    }

    private void showEnd(boolean smooth) {
        // The last index is itemCount - 1, so 5 items scroll to position 4; zero items skip
        // scrolling, since position -1 is not a valid target.
        if (adapter.getItemCount() > 0) {
            if (smooth) {
                rvKm.smoothScrollToPosition(adapter.getItemCount() - 1);
            } else {
                rvKm.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    private void initIMCallback() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_km_window;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
