/*
 * Keeps the Mine tab in step with the account through a one-shot flag. needsRefresh starts true,
 * and refreshIfNeeded consumes it on resume or when the tab is unhidden, but only while the
 * fragment is added and visible. refresh shows the trainee badge from AppPrefs and asks
 * UserPresenter for the profile and the question counts, which come back through showMyUserInfo
 * and showStatistics. The unread badge is fed separately, by an event bus subscription, after
 * initView asks for the current count.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.AboutActivity;
import com.solnovik.exampletest.ui.friend.activity.UserInfoActivity;
import com.solnovik.exampletest.ui.friend.model.UserModel;
import com.solnovik.exampletest.ui.friend.presenter.UserPresenter;
import com.solnovik.exampletest.ui.mall.activtity.ShoppingCartActivity2;
import com.solnovik.exampletest.ui.message.MessageHistoryUpdateActivity;
import com.solnovik.exampletest.ui.mydownload.MyDownloadActivity;
import com.solnovik.exampletest.ui.setting.SettingActivity;
import com.solnovik.exampletest.ui.sharefriend.ShareFriendActivity;
import com.solnovik.exampletest.ui.social.UserInfoContract;
import com.solnovik.exampletest.ui.studenthelp.StudentHelpStatusActivity;
import com.solnovik.exampletest.utils.AppPrefs;

import io.reactivex.disposables.Disposable;

/**
 * The Mine tab (tab 3): the user's name, avatar and signature, the trainee badge, the question
 * counts, the unread-message badge and the entries to the user's other screens. It reloads when
 * MainActivity flags it with setNeedsRefresh, the next time it is shown.
 */
public class MineFragment extends BaseFragment<UserPresenter> implements UserInfoContract.UserInfoView {

    @BindView(R.id.tv_growth_title)
    TextView tvGrowthTitle;
    @BindView(R.id.tv_complete_topic_count)
    TextView tvCompleteTopicCount;
    @BindView(R.id.tv_xc_count)
    TextView tvXcCount;
    @BindView(R.id.tv_sl_count)
    TextView tvSlCount;
    /**
     * Bound but never written: showStatistics fills the other three counts only.
     */
    @BindView(R.id.tv_dt_count)
    TextView tvDtCount;
    @BindView(R.id.tv_zj_count)
    TextView tvZjCount;
    @BindView(R.id.ll_growth)
    RelativeLayout llGrowth;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_member_logo)
    ImageView iv_member_logo;
    @BindView(R.id.unread_msg_number)
    TextView unread_msg_number;

    /**
     * Set by MainActivity on login, logout and when the tab is selected; consumed by the next
     * resume or show.
     */
    private boolean needsRefresh = true;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only sets the flag, with no load of its own. Passing false cancels a reload that is still
     * pending.
     */
    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected UserPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new UserPresenter(new UserModel(), this);
    }

    @Override
    protected void initView(View rootView) {
        // A pull always reloads: it calls refresh directly and bypasses needsRefresh.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The count that MainActivity passed on before this tab existed is gone: ask it again.
        RxSendMessage.INSTANCE.sendRefreshMainUnReadMessageCount();
    }

    /**
     * MainActivity passes the unread count on as "refresh.fragment.unRead.mesasge".
     */
    @Override
    protected Disposable createDisposable() {
        return EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(namedBundle -> {
                    if ("refresh.fragment.unRead.mesasge".equals(namedBundle.getName())) {
                        // Bundle.getInt gives 0 when the key is absent, so such an event hides the
                        // badge.
                        showUnreadCount(namedBundle.getBundle().getInt("unReadMessageCount"));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and unhide both go through refreshIfNeeded, so one flagged change causes one
        // reload, not two.
        refreshIfNeeded();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible matters; hiding the tab leaves any pending flag for the next show.
        if (!hidden) {
            refreshIfNeeded();
        }
    }

    private void refreshIfNeeded() {
        // A hidden tab can still be resumed, so isHidden defers the reload until
        // onHiddenChanged(false). isAdded keeps refresh away from views that are not bound yet.
        if (needsRefresh && isAdded() && !isHidden()) {
            // The flag is cleared before the requests start, so a failed load is not retried until
            // the flag is set again or the user pulls.
            needsRefresh = false;
            refresh();
        }
    }

    public void refresh() {
        // The trainee badge comes from the stored preference, not from the server reply.
        iv_member_logo.setVisibility(AppPrefs.isStudent() ? View.VISIBLE : View.GONE);
        // Both requests start together, and each result arrives in its own callback below.
        presenter.loadUserInfo(false);
        presenter.loadQuestionStatistics(false);
    }

    private void showUnreadCount(int count) {
        // Zero or a negative count hides the badge.
        if (count <= 0) {
            unread_msg_number.setVisibility(View.GONE);
        } else {
            unread_msg_number.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 150 shows "99+", and 7 shows "7".
            unread_msg_number.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    @OnClick({R.id.ll_growth, R.id.iv_user, R.id.tv_coupon, R.id.tv_my_order, R.id.menu_item,
            R.id.tv_shopping_cart, R.id.tv_psc_service, R.id.tv_invite_friends, R.id.tv_help_and_about1,
            R.id.tv_grow_up, R.id.ll_message, R.id.tv_download, R.id.iv_setting, R.id.tv_my_center,
            R.id.tv_my_course, R.id.tv_my_correct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the growth card and the grow-up entry open the same record screen.
            case R.id.ll_growth:
            case R.id.tv_grow_up:
                AppRouter.openGrowUpRecode(getContext());
                break;
            case R.id.iv_user:
                // Opens the profile of the signed-in user, using the id and name stored in
                // AppPrefs.
                UserInfoActivity.start(getContext(), AppPrefs.getUserId(), AppPrefs.getUsername());
                break;
            case R.id.tv_coupon:
                AppRouter.openCoupon(getContext());
                break;
            case R.id.tv_my_order:
                AppRouter.openGoodOrderList(getContext());
                break;
            case R.id.menu_item:
                AppRouter.openNoteBook(getContext());
                break;
            case R.id.tv_shopping_cart:
                ShoppingCartActivity2.start(getContext());
                break;
            case R.id.tv_psc_service:
                StudentHelpStatusActivity.start(getContext());
                break;
            case R.id.tv_invite_friends:
                ShareFriendActivity.start(getContext());
                break;
            case R.id.tv_help_and_about1:
                AboutActivity.start(getContext());
                break;
            case R.id.ll_message:
                MessageHistoryUpdateActivity.start(getContext());
                break;
            case R.id.tv_download:
                MyDownloadActivity.start(getContext());
                break;
            case R.id.iv_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.tv_my_center:
                AppRouter.openMemberCenter(getContext());
                break;
            case R.id.tv_my_course:
                AppRouter.openMyCourse(getContext());
                break;
            case R.id.tv_my_correct:
                AppRouter.openNewMyCorrect(getContext());
                break;
        }
    }

    @Override
    public void showMyUserInfo(MyUserInfoBean user) {
        // Either result stops the pull spinner, so it stops at whichever of the two replies comes
        // first.
        swipeRefreshLayout.setRefreshing(false);
        tvName.setText(user.getName());
        tv_signature.setText(user.getSignature());
        // Placeholder and error both show the default avatar.
        Glide.with(this).load(user.getAvatar()).apply(new RequestOptions()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user)).into(ivUser);
    }

    @Override
    public void showStatistics(QuestionStatisticsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // The statistics have no count for tv_dt_count, so it keeps its layout text.
        tvCompleteTopicCount.setText(String.valueOf(bean.getTotal()));
        tvXcCount.setText(String.valueOf(bean.getTestFinished()));
        tvSlCount.setText(String.valueOf(bean.getEssayFinished()));
        tvZjCount.setText(String.valueOf(bean.getSummaryFinished()));
    }

    @Override
    public void hideLoading() {
        // Stops the pull spinner whenever the base loading state ends, as well as on results.
        super.hideLoading();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The other UserInfoView results belong to the profile screens and are not requested here.
     */
    @Override
    public void showUserInfo(MyUserBean myUserBean, boolean showAddBtn) {

    }

    @Override
    public void showUpdateResult(BaseResult baseResult) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void showSignatureResult(BaseResult base) {

    }

    @Override
    public void showMemberStatus(IsMember base) {

    }
}
