/*
 * Shows a screen where the user types a name and taps find to search for another user. A name
 * equal to the current Hyphenate user shows a dialog and stops there; any other name is wrapped as
 * {"im_name_": name} and passed to the presenter with USER_SEARCH_URL. The presenter reports back
 * through showUserInfo, which either opens the detail screen or shows an empty state. The
 * remaining view callbacks are left empty and only satisfy UserInfoContract.UserInfoView.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.MineGrowthBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.ui.friend.model.UserModel;
import com.solnovik.exampletest.ui.friend.presenter.UserPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddKBUpdateActivity extends BaseActivity<UserPresenter> implements UserInfoContract.UserInfoView{

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context){
        if (context!=null) {
            Intent intent = new Intent(context,AddKBUpdateActivity.class);
            context.startActivity(intent);
        }
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multiple_status_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_kb_update;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("添加好友");
    }

    @Override
    protected UserPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Passing this activity as the view makes the presenter's results arrive in the callbacks
        // below.
        return new UserPresenter(new UserModel(),AddKBUpdateActivity.this);
    }

    @OnClick({R.id.tv_find})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_find) {
            // Both sides are compared after trimming the input, so " abc " counts as "abc" when
            // matched against the logged-in user.
            if (EMClient.getInstance().getCurrentUser().equals(etName.getText().toString().trim())) {
                new EaseAlertDialog(this, R.string.not_add_myself).show();
                return;
            }
            JSONObject jsonObject=new JSONObject();
            // JSONObject.put declares JSONException, so it must be caught; the same trimmed text
            // is sent as the query.
            try {
                jsonObject.put("im_name_",etName.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request body is the JSON text built above; the result comes back in
            // showUserInfo.
            presenter.loadMyUser(ApiConstants.USER_SEARCH_URL,jsonObject.toString(),false,true);
        }

    }

    /**
     * The methods below are required by the view interface but have no effect on this screen.
     */
    @Override
    public void showUpdateResult(BaseResult baseResult) {

    }

    @Override
    public void showSignatureResult(BaseResult baseResult) {

    }

    public void onGrowthLoaded(MineGrowthBean growthBean) {

    }

    public void onUserResult(BaseResult userBean) {

    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void showStatistics(QuestionStatisticsBean bean) {
    }

    @Override
    public void showMyUserInfo(MyUserInfoBean bean) {
    }

    @Override
    public void showMemberStatus(IsMember isMember) {

    }

    @Override
    public void showUserInfo(MyUserBean userBean, boolean isSuccess) {
        // State 1 means a user was found, and that user's id and login name open the detail
        // screen; any other state replaces the content with an empty view that shows a not-found
        // message.
        if (userBean.getState()==1){
            KbDetailUpdateActivity.start(AddKBUpdateActivity.this,userBean.getData().getId_(),userBean.getData().getLogin_name_());
        }else {
            View emptyView = View.inflate(AddKBUpdateActivity.this, R.layout.search_empty, null);
            ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("未查询到该用户");
            // The empty view fills the status view in both directions.
            multiple_status_view.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first, so it does not stay open after the screen closes.
        if (KeyboardUtils.isKeyboardShowing(this))
            KeyboardUtils.hideActivitySoftInput(this);
        super.onBackPressed();
    }
}
