/*
 * Shows the member center: a header with the user's avatar, name, membership icon and buyer count,
 * above a list of nine benefit sections linked to a scrollable tab strip. At setup it asks the
 * presenter for member details, which come back through returnMemberDetailBean and fill the
 * header. Tabs and list stay in step both ways: picking a tab scrolls the list, and scrolling the
 * list moves the tab indicator. Tapping the buy text or the VIP view asks for a payment order,
 * which returnMemberPayUrl hands to AliPayHelper, and the outcome is shown as a toast.
 */
package com.solnovik.exampletest.membercenter.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.membercenter.adapter.TabRecyclerAdapter;
import com.solnovik.exampletest.membercenter.bean.MemberPayUrl;
import com.solnovik.exampletest.bean.membercenter.MemberSearchBean;
import com.solnovik.exampletest.membercenter.constract.MemberConstract;
import com.solnovik.exampletest.membercenter.model.MemberModel;
import com.solnovik.exampletest.membercenter.presenter.MemberCenterPresenter;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberCenterFragment extends BaseFragment<MemberCenterPresenter> implements MemberConstract.View {

    private static final String TAG = "MemberCenterFragment";

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_pay_number)
    TextView tv_pay_number;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    private LinearLayoutManager mManager;
    private TabRecyclerAdapter mAdapter;

    /**
     * Wires a new MemberModel and this fragment, as the view, into the presenter, so presenter
     * results land in the return methods below.
     */
    @Override
    protected MemberCenterPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MemberCenterPresenter(new MemberModel(), this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_member;
    }

    /**
     * Nine section labels. Index i is both the tab position and the list position passed to the
     * adapter, so tabs and rows line up only while both come from this array.
     */
    private String[] titles = {"专享购课优惠", "备考方法课程", "专属成长轨迹", "考情预测分析", "心理状态调整", "学习号脉诊断", "真考回忆批改", "面试高水平精解", "面试人工批改"};

    @Override
    protected void initView(View view) {
        initTab();
        // The request goes out before the list is built; its answer comes through
        // returnMemberDetailBean and touches only the header views.
        mPresenter.requestMemberDetail(Constants.Search_membership_information, "{}");

        mAdapter = new TabRecyclerAdapter(mRecyclerView, titles);
        mManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int
                    newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //获取第一个显示Item在Adapter的position
                int topPosition = mManager.findFirstVisibleItemPosition();
                // The tab strip moves only when the top row changes, not on every small scroll
                // within one section. setScrollPosition moves the indicator without selecting a
                // tab, so the tab listener does not scroll the list back.
                if (lastPos != topPosition) {
                    mTabLayout.setScrollPosition(topPosition, 0, true);
                }
                lastPos = topPosition;
            }
        });


    }


    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setText(titles[i]).setTag(i);
            mTabLayout.addTab(tab);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Offset 0 puts the chosen section's row at the top of the list.
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting scrolls too, so tapping the already selected tab after the list has
                // moved brings its section back to the top.
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }
        });

    }

    private int lastPos;

    /**
     * Packs both arguments as strings, with type turned into text (for example, 3 becomes "3"),
     * under the keys type and topic_tag.
     */
    public static MemberCenterFragment getInstance(int type, String topicTag) {
        MemberCenterFragment memberCenterFragment = new MemberCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        bundle.putString("topic_tag", topicTag);
        memberCenterFragment.setArguments(bundle);
        return memberCenterFragment;
    }

    @Override
    public void returnMemberDetailBean(MemberSearchBean memberBean) {
        // State 1 counts as success, and getData is then read without a null check; any other
        // state shows the result message as a toast.
        if (memberBean.getState() == 1) {
            // Crops the avatar to a circle with a transparent placeholder, since a ColorDrawable
            // made with no color is fully transparent.
            Glide.with(this)
                    .load(memberBean.getData().getPortrait_path())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .dontAnimate()
                            .placeholder(new ColorDrawable()))
                    .into(iv_user);
            // Falls back to the phone number when the user name is null or empty; for example, a
            // user_name of "" shows the phone number.
            tv_name.setText(TextUtils.isEmpty(memberBean.getData().getUser_name()) ? memberBean.getData().getPhone_number() : memberBean.getData().getUser_name());

            // An is_member of 1 shows the VIP icon and the renew label; any other value shows the
            // non-VIP icon and the join label.
            if (memberBean.getData().getIs_member() == 1) {

                Glide.with(this)
                        .load(R.mipmap.iv_member_vip)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .dontAnimate()
                                .placeholder(new ColorDrawable()))
                        .into(image_view);

                tv_status.setText("立即续费");
            } else {
                Glide.with(this)
                        .load(R.mipmap.iv_member_notvip)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .dontAnimate()
                                .placeholder(new ColorDrawable()))
                        .into(image_view);
                tv_status.setText("立即开通");
            }
            // For example, a buy_number of 120 shows 120人开通.
            tv_pay_number.setText(memberBean.getData().getBuy_number() + "人开通");


        } else {
            T.showShort(memberBean.getMsg());
        }
    }


    @Override
    public void returnMemberPayUrl(MemberPayUrl cipherbaseBean) {
        // On success, the data string goes to AliPayHelper as the payment order; otherwise the
        // message is toasted and no payment starts.
        if (cipherbaseBean.getState() == 1) {

            new AliPayHelper.AliPayBuilder()
                    .build()
                    .pay(getActivity(), cipherbaseBean.getData(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void onResult(String payStatus) {
                            LogUtil.e(TAG, "returnPayResult:" + payStatus);
                            // Only status "9000" counts as paid; every other status gets the
                            // failure toast.
                            if (payStatus.equals("9000")) {
                                T.showShort("支付成功");
                                payMemberCenter();


                            } else {
                                T.showShort("支付失败");
                            }
                        }
                    });
        } else {

            T.showShort(cipherbaseBean.getMsg());
        }
    }


    public void payMemberCenter() {
        // The request body is {"type":"wencong"}. put declares a checked JSONException, so the
        // catch is needed even though this key and value are fixed.
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("type", "wencong");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer comes back through returnMemberPayUrl, which starts the payment.
        mPresenter.payMemberUrl(Constants.Purchase_membership, jsonParam.toString());

    }

    @OnClick({R.id.iv_vip, R.id.tv_buy})
    public void onViewClicked(View view) {
        // The VIP view and the buy text both start the same purchase request.
        switch (view.getId()) {
            case R.id.iv_vip:
                payMemberCenter();
                break;
            case R.id.tv_buy:
                payMemberCenter();
                break;
        }
    }
}
