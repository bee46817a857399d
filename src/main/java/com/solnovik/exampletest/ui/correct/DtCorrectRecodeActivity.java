/*
 * Shows the essay-correction screen. It has two tabbed record lists in a ViewPager, a
 * remaining-count label, and one button whose label decides between opening the recharge goods
 * list and opening the submit screen. The main presenter loads the count and the goods, and
 * ShenlunCorrectPresenter sends a correction and requests a free count; callbacks from both arrive
 * here. Intent extras are read in initData and again in onNewIntent, after which checkLoginState
 * compares the stored token with the passed one. Event-bus NamedBundle events call refreshData,
 * which reloads the count and both fragments.
 */
package com.solnovik.exampletest.ui.correct;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.correct.SdtCorrectingPagerAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.correct.fragment.MineCorrectingRecordFragment1;
import com.solnovik.exampletest.ui.correct.fragment.SuperiorCorrectFragment1;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.contract.ShenlunCorrectConstract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.ui.correct.presenter.ShenlunCorrectPresenter;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.dialog.ShenlunCorrectFreeReceiveDialog;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.dialog.PriceChooseDialog;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Only onEssayQuantity, onGoodsList, onGetCorrectFreeCountSuccess and onSendCorrectSuccess act;
 * the other presenter and condition callbacks are left empty.
 */
public class DtCorrectRecodeActivity extends BaseActivity<DtCorrectPresenter> implements DtCorrectingConditionLayout.ConditionListener, CorrectContract.View2, ShenlunCorrectConstract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_chance)
    TextView tv_chance;
    @BindView(R.id.bt_correct)
    Button bt_correct;

    private SuperiorCorrectFragment1 superiorFragment;
    private MineCorrectingRecordFragment1 recordFragment;


    /**
     * Index of the tab selected on start, read from the "selectPosition" extra set by
     * startAtPosition; with two tabs only 0 and 1 map to a tab.
     */
    private int selectPosition;
    private ShenlunCorrectPresenter presenter5;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Order must match fragmentList: the first title labels superiorFragment, the second labels
     * recordFragment.
     */
    private String[] tabTitles = new String[]{"佳作批改记录", "我的批改记录"};


    private String answerId;

    private boolean fromShenlun = false;
    /**
     * Here it starts at 0, but readIntent stores -1 when the extra is absent. Value 0 triggers the
     * free-receive dialog in checkLoginState, and 2 triggers the consume prompt in
     * onEssayQuantity.
     */
    private int correctCountType = 0;


    /**
     * Event-bus subscription made in subscribeRefresh; it is disposed in onDestroy so no later
     * event calls refreshData.
     */
    private Disposable requestDisposable;
    private String accessToken;


    @SingleClick
    @OnClick({R.id.bt_correct})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.bt_correct:
                clickCorrect();
                break;
        }

    }


   /**
    * Branches on the label that onEssayQuantity last set. A count of 0 gives "次数充值", which loads
    * goods, and a positive count gives "发起批改", which opens the submit screen. Any other label
    * makes the click do nothing.
    */
   @CheckLogin(moduleName = "01160100")
    private void clickCorrect() {
        if (bt_correct.getText().toString().trim().equals("次数充值")){
            presenter.loadGoodsList();
        }else if (bt_correct.getText().toString().trim().equals("发起批改")){
            AppRouter.openSubmitCorrect(context);
        }

    }

    /**
     * A missing "correctCountType" becomes -1, which matches neither 0 nor 2, so no dialog
     * appears. A missing accessToken is null, so when fromShenlun is true the equals check in
     * checkLoginState fails and the relogin branch runs.
     */
    private void readIntent(Intent intent) {
        fromShenlun = intent.getBooleanExtra("fromShenlun", false);
        correctCountType = intent.getIntExtra("correctCountType", -1);
        String message = "correctCountType="+correctCountType;
        answerId = intent.getStringExtra("answerId");
        accessToken = intent.getStringExtra("accessToken");

    }



    /**
     * Starts an activity by explicit component in another application package, passing status 1.
     * The View parameter is unused; it only fits the confirm-listener method reference.
     */
    private void jumpToResult(View view) {
        Intent intent = new Intent();
        intent.putExtra("status", 1);
        intent.setClassName("com.solnovik.shenlun", "com.solnovik.module_moxie.ui.makeprocess.CorrectResultActivity");
        startActivity(intent);
    }

    /**
     * Declared to throw because it runs inside the RxJava subscriber lambda. Event names not
     * listed are ignored, and "login" also rechecks the token after refreshing.
     */
    private void onRefreshEvent(NamedBundle event) throws Exception {
        switch (event.getName()) {
            case "course_paied":
                refreshData();
                break;
            case "refresh.conrrect.count":
                refreshData();
                break;
            case"login":
                refreshData();
                checkLoginState();
                break;
        }
    }

    /**
     * Confirm handler of the consume prompt. A successful send reaches onSendCorrectSuccess, which
     * refreshes the screen.
     */
    private void onConsumeConfirmed(View view) {
        presenter5.sendCorrect(answerId);
    }

    /**
     * Receive handler of the free-receive dialog. It requests the free count, whose success shows
     * the "提交批改成功" dialog via onGetCorrectFreeCountSuccess, then closes this dialog.
     */
    private Unit onLoginCancelled(Dialog dialog) {
        presenter5.getCorrectFreeCount();
        dialog.dismiss();
        return null;
    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean bean) {
        // Example: fromShenlun true, type 2 and quantity 3 show the prompt, while quantity 0 skips
        // it. A negative quantity also passes this check.
        if (fromShenlun && correctCountType == 2 && bean.getQuantity() != 0) {

            ConfirmDialog dialog = new ConfirmDialog.Builder(context)
                    .setCancelable(false)
                    .setContent("你有试卷提交了批改"+"\n"+"是否消耗1次批改次数")
                    .setCancelText("取消")
                    .setConfirmText("提交")
                    .setOnConfirmListener(this::onConsumeConfirmed)
                    .build();
            dialog.show();

        }

        // Concatenating with "" passes a String; an int alone would select the setText(int)
        // overload, which treats the number as a resource id.
        tvNumber.setText(""+bean.getQuantity());
        // Zero or negative counts switch the button to the recharge label that clickCorrect
        // matches exactly.
        if (bean.getQuantity()<=0){//剩余批改次数0显示，需要购买
            tv_chance.setText("申论讲师批改次数不足，请先充值");
            bt_correct.setText("次数充值");
        }else {
            tv_chance.setText("申论讲师人工批改机会");
            bt_correct.setText("发起批改");
        }
    }






    @Override
    public void onGoodsList(List<GoodsBean> list) {
        // A null list means the load failed. An empty list still opens the dialog.
        if (list != null) {
            PriceChooseDialog dialog = new PriceChooseDialog(this);
            dialog.showGoods(list);
            dialog.setOnSelectListener(new PriceChooseDialog.OnGoodsSelectListener() {
                @Override
                public void onGoodsSelect(GoodsBean good) {
                    AppRouter.openGoodsConfirmOrder(context, good.getId(),2,"");
                }

            });
        } else {
            ToastUtils2.showCenterToast("获取商品失败");
        }
    }

    @Override
    public void onGetCorrectFreeCountSuccess() {
        // Built without cancel; confirming leads to jumpToResult.
        ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setCancelText("留在本页面")
                .setConfirmText("返回申论上岸")
                .setCancelable(false)
                .setContent("提交批改成功")
                .setOnConfirmListener(this::jumpToResult)
                .build();
        dialog.show();

    }

    @Override
    public void onSendCorrectSuccess() {
        // Reloads the count and both lists so the spent correction shows.
        refreshData();
    }


    /**
     * 判断登录状态
     */
    private void checkLoginState() {
        // Only runs for launches marked fromShenlun. The stored token must be non-blank and equal
        // the passed accessToken; otherwise the user is sent to password login.
        if (fromShenlun) {
            if (StringUtils.isNotBlank(AppPrefs.getToken()) && AppPrefs.getToken().equals(accessToken)) {
                // Type 0 offers the free-receive dialog; other types show nothing here.
                if (correctCountType == 0) {
                    ShenlunCorrectFreeReceiveDialog dialog = new ShenlunCorrectFreeReceiveDialog(this);
                    dialog.setOnReceiveListener(this::onLoginCancelled);
                    dialog.show();
                }
            } else {
                ToastUtils2.showToast("两个app的登录账号不一致，请重新登录");
                AppRouter.openPasswordLogin(this);
            }


        }
    }

    /**
     * A null context is ignored. startAtPosition has no such check.
     */
    public static void start(Context from) {
        if (from == null) {
            return;
        }
        from.startActivity(new Intent(from, DtCorrectRecodeActivity.class));
    }

    public static void startAtPosition(Context from, int position) {
        Intent intent = new Intent(from, DtCorrectRecodeActivity.class);
        intent.putExtra("selectPosition", position);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_correct_list1;
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    /**
     * Releases the second presenter and ends the event subscription before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        if (presenter5 != null) {
            presenter5.release();
        }

        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }

        super.onDestroy();

    }

    /**
     * Re-reads the extras and rechecks login. selectPosition is not re-read and the fragments are
     * kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
        checkLoginState();
    }

    @Override
    public void onChoose(DtCorrectingConditionLayout conditionLayout) {

    }

    @Override
    public void onPaperList(PaperListBean bean) {

    }

    @Override
    public void onPaperParsing(PaperParsingBean bean) {

    }

    @Override
    public void onSearchResult(SearchListBean bean) {

    }

    @Override
    public void onSaveResult(BaseResult result) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean bean) {

    }

    @Override
    public void onCancelResult(BaseResult baseResult) {

    }

    @Override
    public void onWaitingPeople(CorrectWaitePeople bean) {

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean bean) {
    }

    @Override
    public void onAliPay(AliPayBean bean) {

    }

    @Override
    public void onWechatPay(WechatPayBean bean) {

    }

    /**
     * The subscription is made first, and presenter5 is created before checkLoginState because the
     * free-receive dialog's handler calls it. The "{}" argument is the request body passed to the
     * count load.
     */
    @Override
    protected void initData() {

        subscribeRefresh();
        presenter5 = new ShenlunCorrectPresenter(this);
        initToolbar(toolbar);
        toolbar_title.setText("申论批改");
        presenter.loadCorrectingQuantity("{}");
        // The default 0 opens the first tab when the extra is absent.
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        readIntent(getIntent());
        checkLoginState();


        superiorFragment = SuperiorCorrectFragment1.newInstance();
        recordFragment = MineCorrectingRecordFragment1.newInstance();

        fragmentList.add(superiorFragment);
        fragmentList.add(recordFragment);
        // Both fragments are created once here and kept in fields, since refreshData calls them
        // directly.
        SdtCorrectingPagerAdapter sdtMockTeacherPagerAdapter = new SdtCorrectingPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        vpMaterialDetail.setAdapter(sdtMockTeacherPagerAdapter);

        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        // Must run after setupWithViewPager, because the tabs are created from the adapter's
        // titles.
        tabMaterialLayout.getTabAt(selectPosition).select();

    }

    /**
     * Assumes initData has already assigned both fragments.
     */
    private void refreshData() {
        LogUtils.logDebugTagged("sssdddddd", "刷新了");
        presenter.loadCorrectingQuantity("{}");
        superiorFragment.loadRecords(false);
        recordFragment.loadRecords(false);
    }

    private void subscribeRefresh() {
        // Every NamedBundle on the bus is delivered to onRefreshEvent until requestDisposable is
        // disposed.
        requestDisposable = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(event -> onRefreshEvent(event));
    }
}
