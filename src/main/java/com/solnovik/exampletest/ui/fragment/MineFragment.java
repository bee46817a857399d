/*
 * Profile screen that loads the current user's details into its header and sends each tap on its
 * menu items to another screen. initView, and again onFragmentResume, pass a JSON body holding the
 * stored username to the presenter built in initPresenter. The presenter answers through
 * return_userDetail, which fills in points, name and avatar and keeps the bean in myUserBean.
 * onViewClicked reads that field for the avatar tap, logs analytics events before opening three of
 * the notebook screens, and opens the support chat only when the chat client reports an earlier
 * login.
 */
package com.solnovik.exampletest.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.banner.MessageHistoryActivity;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.coupon.CouponActivity;
import com.solnovik.exampletest.ui.grow.GrowRecodeActivity1;
import com.solnovik.exampletest.shareFriend.ShareFriendActivity;
import com.solnovik.exampletest.ui.mall.activtity.OrderListActivity;
import com.solnovik.exampletest.shopping.mall.ShoppingCartActivity2;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.studenthelp.StudentHelpAddActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.friend.MessageHelper;
import com.solnovik.exampletest.ui.friend.activity.ChatKeFuActivity;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbDetailActivity;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.UserConstract;
import com.solnovik.exampletest.ui.fragment.friend.model.UserModel;
import com.solnovik.exampletest.ui.fragment.friend.presenter.UserPresenter;
import com.solnovik.exampletest.ui.fragment.main.AboutActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.ExcerptBookListActivity;
import com.solnovik.exampletest.ui.notebook.featured.FeaturedBookListActivity;
import com.solnovik.exampletest.ui.notebook.summary.SummeryListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookActivity2;
import com.solnovik.exampletest.ui.fragment.main.other.SettingActivity;
import com.solnovik.exampletest.widget.imageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment<UserPresenter> implements UserConstract.View {

    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_ability_points)
    TextView tvAbilityPoints;
    @BindView(R.id.tv_ability_currency)
    TextView tvAbilityCurrency;
    @BindView(R.id.tv_task_progress)
    TextView tvTaskProgress;
    @BindView(R.id.task_progressBar)
    ProgressBar taskProgressBar;
    @BindView(R.id.tv_grow_up)
    TextView tv_grow_up;
    @BindView(R.id.tv_message)
    TextView tv_message;
    /**
     * Assigned only from a response with state 1 and never cleared, so once a load has succeeded
     * it keeps the last good bean even if a later refresh fails.
     */
    private MyUserBean myUserBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine1;
    }

    @Override
    protected UserPresenter initPresenter(@Nullable Bundle bundle) {
        // The fragment itself is the view the presenter reports to, through return_userDetail and
        // the other UserConstract.View callbacks below.
        return new UserPresenter(new UserModel(), this);
    }

    @Override
    protected void initView(View root) {
        // The request body has one field, im_name_, holding the username saved in SPUtil; if that
        // lookup gives null, org.json's put drops the key and the body sent is {}.
        JSONObject object = new JSONObject();
        try {
            object.put("im_name_", SPUtil.getInstance().getString("username"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // onFragmentResume sends the same request again, so the header is loaded at view setup and
        // fetched again on each resume; the two trailing flags are passed through as they are.
        mPresenter.requestUserDetail(Constants.Find_user_message, object.toString(), false, true);
    }

    public static MineFragment newInstance() {
        // An empty arguments Bundle still makes getArguments() return a non-null value for any
        // code that reads it later.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.tv_level, R.id.tv_grow_up, R.id.tv_coupon, R.id.tv_message, R.id.iv_user,
            R.id.fl_msg, R.id.rl_daily_task, R.id.tv_mistake, R.id.tv_summarize, R.id.tv_featured, R.id.tv_notes,
            R.id.tv_my_wallet, R.id.tv_my_order, R.id.tv_shopping_cart, R.id.tv_psc_service,
            R.id.tv_invite_friends, R.id.tv_setting, R.id.tv_help_and_about, R.id.tv_help_and_about1})
    public void onViewClicked(View view) {
        // Dispatch uses only the view id, so an id handled here gets clicks only if it is also in
        // the @OnClick list above.
        switch (view.getId()) {
            case R.id.tv_level:
                break;
            case R.id.tv_grow_up:
                GrowRecodeActivity1.start(getActivity());
                break;
            case R.id.tv_message:
                MessageHistoryActivity.show(getActivity());
                break;
            case R.id.tv_setting:
                SettingActivity.show(getContext());
                break;
            case R.id.iv_user:
                // user detail is only known after the first successful load
                if (myUserBean != null) {
                    KbDetailActivity.show(getContext(), myUserBean.getData().getId_(), myUserBean.getData().getLogin_name_());
                }
                break;
            case R.id.fl_msg:
                break;
            case R.id.tv_mistake:
                // Each notebook tap builds a new map with countNumber set to "1" and logs one
                // StatService event with count 1 before opening its screen; the three branches
                // differ only in event id, label and target.
                Map<String, String> knowledgeMap = new HashMap<String, String>();
                knowledgeMap.put("countNumber", "1");
                StatService.onEvent(getActivity(), "123452", "错题本点击次数", 1, knowledgeMap);
                WrongQuestionBookActivity2.show(getContext());
                break;
            case R.id.tv_summarize:
                Map<String, String> knowledgeMap1 = new HashMap<String, String>();
                knowledgeMap1.put("countNumber", "1");
                StatService.onEvent(getActivity(), "3829803", "总结本点击次数", 1, knowledgeMap1);
                SummeryListActivity.start(getContext());
                break;
            case R.id.tv_featured:
                Map<String, String> knowledgeMap2 = new HashMap<String, String>();
                knowledgeMap2.put("countNumber", "1");
                StatService.onEvent(getActivity(), "234523554", "优题本点击次数", 1, knowledgeMap2);
                // Featured books are opened with a plain explicit Intent from the fragment, not a
                // static helper on the target activity.
                startActivity(new android.content.Intent(getContext(), FeaturedBookListActivity.class));
                break;
            case R.id.tv_notes:
                ExcerptBookListActivity.show(getContext());
                break;
            case R.id.tv_my_wallet:
                break;
            case R.id.tv_coupon:
                //优惠券
                CouponActivity.show(getContext());
                break;
            case R.id.tv_my_order:
                OrderListActivity.start(getContext());
                break;
            case R.id.tv_shopping_cart:
                ShoppingCartActivity2.show(getActivity());
                break;
            case R.id.tv_psc_service:
                StudentHelpAddActivity.start(getContext());
                break;
            case R.id.tv_invite_friends:
                ShareFriendActivity.show(getContext());
                break;
            case R.id.tv_help_and_about:
                AboutActivity.show(getContext());
                break;
            case R.id.tv_help_and_about1:
                //环信
                //传递过来的默认选项 0
                Bundle bundle = new Bundle();
                bundle.putInt("img_selected", 0);
                // Without an earlier chat-client login no intent is built, and T.showShort is
                // called with a fixed message instead.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    // IntentBuilder puts together the chat launch: ChatKeFuActivity as target,
                    // visitor info and queue from MessageHelper, the fixed service IM number,
                    // nicknames shown, and the bundle built above.
                    startActivity(new IntentBuilder(getActivity())
                            .setTargetClass(ChatKeFuActivity.class)
                            .setVisitorInfo(MessageHelper.createVisitorInfo())
                            .setServiceIMNumber("10000000000")
                            .setScheduleQueue(MessageHelper.createQueueIdentity("zzzzzzzzz"))
                            .setShowUserNick(true)
                            .setBundle(bundle)
                            .build());
                }else {
                    com.solnovik.exampletest.utils.T.showShort("环信账号没有登录");
                }
                break;
        }
    }

    @Override
    public void returnUploadResult(BaseResult userResult) {

    }

    @Override
    public void return_userDetail(MyUserBean myUserBean, boolean fromCache) {
        // State 1 is the only value treated as success; any other state leaves the header and
        // myUserBean unchanged and passes the response's msg to T.showShort.
        if (myUserBean.getState() == 1) {
            // Appending an empty string turns the points into text, so setText never treats the
            // value as a string resource id.
            tvAbilityPoints.setText(myUserBean.getData().getAbility_points_() + "");

            this.myUserBean = myUserBean;
            // The nickname is used when it is not empty; a null or empty nickname falls back to
            // login_name_, so a nickname of "" with login name "amy" shows "amy".
            if (!TextUtils.isEmpty(myUserBean.getData().getNickname())) {
                tvName.setText(myUserBean.getData().getNickname());
            } else {
                tvName.setText(myUserBean.getData().getLogin_name_());
            }

            // Glide ties the load to the host activity; ic_user shows while the picture loads and
            // in its place if the load fails.
            Glide.with(getActivity()).load(myUserBean.getData().getPicture()).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user)).into(ivUser);
        } else {
            com.solnovik.exampletest.utils.T.showShort(myUserBean.getMsg());
        }
    }

    @Override
    public void onFragmentResume() {
        // The base hook runs first, then the same username request as initView fetches the header
        // again each time this hook runs.
        super.onFragmentResume();
        JSONObject object = new JSONObject();
        try {
            object.put("im_name_", SPUtil.getInstance().getString("username"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestUserDetail(Constants.Find_user_message, object.toString(), false, true);
    }

    @Override
    public void returnHuanxingResult(BaseResult result) {

    }

    @Override
    public void return_modifyUserDetail(BaseResult baseResult) {

    }
}
