/*
 * Shows one exam prompt at a time. initData reads the launch extras, asks the presenter for the
 * first-step data of order 1 and for the materials, and saves a local test record if the exam has
 * none. showFirst and showCurrentTopic turn the data entry at currentIndex into a title, a
 * numbered requirement text and one pager page per judge item. The right button pages through
 * those items and, after the last one, opens a second-step screen chosen by dissertationType and
 * essayTrainId. Each intent redelivered to this instance advances currentIndex; once every entry
 * of the current order has been shown, it moves to the next order and reloads.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.BFirstFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity.X_Shenlun_SecondActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_Second1Activity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: loadFirst answers in showFirst and loadMaterial answers in
 * showMaterial.
 */
public class B_Shenlun_FirstActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    @BindView(R.id.vp_topic)
    MyViewPager vpTopic;

    @BindView(R.id.tv_sources)
    TextView    tvSources;
    @BindView(R.id.tv_topic)
    TextView    tvTopic;
    @BindView(R.id.tv_claim)
    TextView    tvClaim;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_material)
    TextView           tv_material;//材料
    @BindView(R.id.tv_original)
    TextView  tv_original;
    @BindView(R.id.tv_model)
    TextView  tv_model;
    /**
     * Pages for the current data entry. showFirst or showCurrentTopic fills it, and onNewIntent
     * empties it before the next entry is added.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String                    topicTitle;
    private String                    topicContent;
    private String                    requireId;
    private String                    examId;
    private String                    essayTrainId;
    private List<S_MaterialBean.DataBean> materials = new ArrayList<>();
    /**
     * 0 selects the X_Shenlun_SecondActivity path and record type 3; any other value selects the
     * other second-step screens and record type 4.
     */
    private int                       dissertationType;//参考答案还是参考范文
    private ShenlunMaterialDialogFragment materialDialog;
    private ShenlunFirstBean firstBean;
    private XinCeBasisTopicPagerAdapter2 pagerAdapter;
    private static final String TAG = "B_Shenlun_FirstActivity";
    /**
     * Comes from the "topic_count" extra and is 0 when that extra is absent. It only feeds the
     * isLast flag: with 3 orders, the flag is true at topicOrder 2.
     */
    private int topicCount;//题目数
    private int  currentIndex;//当前测试点的下标
    /**
     * Set to the size of the loaded data list in showFirst; onNewIntent compares currentIndex
     * against it.
     */
    private int  topicTotal;// 测试点的个数
    /**
     * Zero-based here but sent one-based as order_, so the first load asks for order 1.
     */
    private int  topicOrder;// 关系到上报的order
    private String examTitle  ;
    private String examContent;
    private TestRecordRepository recordPresenter;
    /**
     * Requests the data for the order that topicOrder now points to. The reply reaches showFirst,
     * which reads entry currentIndex, so the caller resets currentIndex first. A JSONException on
     * put is only printed, and the request is still sent.
     */
    private void reportOrderProgress() {
        JSONObject jo_ = new JSONObject();
        try {
            jo_.put("exam_id_", examId);
            jo_.put("order_", topicOrder + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadFirst(ApiConstants.SHENLUN_FIRST, jo_.toString());
    }

    /**
     * The three start helpers differ only in which extras they set. initData turns missing ones
     * into 0 for ints and null for strings. Each helper returns true.
     */
    public static boolean startWithType(Context activity, int type, String examId) {
        Intent intent = new Intent(activity, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", type);
        intent.putExtra("exam_id_", examId);
        activity.startActivity(intent);

        return true;
    }

    public static boolean startWithTopicCount(Context activity, int type, String examId, int topic_count) {
        Intent intent = new Intent(activity, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", type);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("topic_count", topic_count);
        activity.startActivity(intent);

        return true;
    }

    /**
     * Only this helper sets essayTrainId, which sends a non-zero type to L_Second1Activity. It
     * also passes the exam title and content that go into a new test record.
     */
    public static boolean startWithDetails(Context activity, int type, String examId, String essayTrainId, int topic_count,String examTitle,String examContent) {
        Intent intent = new Intent(activity, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", type);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("topic_count", topic_count);
        intent.putExtra("exam_title", examTitle);
        intent.putExtra("exam_content", examContent);
        activity.startActivity(intent);

        return true;
    }

    /**
     * Besides the base handling and a long toast, switches the status view to its error state with
     * the same message.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
        multipleStatusView.showError(message);
    }

    /**
     * Rebuilds the pager for currentIndex from the already loaded firstBean. fragments must be
     * cleared first, or the previous test point's pages are kept in front. currentIndex must be
     * below the data size. The content lines are numbered as in showFirst.
     */
    public void showCurrentTopic() {
        topicTitle = firstBean.getData().get(currentIndex).getTitle_();
        requireId = firstBean.getData().get(currentIndex).getRequire_id_();
        for(ShenlunFirstBean.DataBean.JudgeBean judgeBean :firstBean.getData().get(currentIndex).getJudge()) {
            BFirstFragment bFirstFragment = BFirstFragment.newInstance(judgeBean);
            fragments.add(bFirstFragment);
        }
        tvTopic.setText(topicTitle);
        StringBuilder tvContentBuilder = new StringBuilder();
        tvContentBuilder.append("要求:\n");
        List<String> topicList =  firstBean.getData().get(currentIndex).getContent_list_();
        int count = 1;
        for (String stem : topicList){
            tvContentBuilder.append("(").append(count).append(") ").append(stem).append("\n");
            count++;
        }
        topicContent = tvContentBuilder.toString();
        tvClaim.setText(topicContent);
        // A new adapter is built on every call, even when the entry has no judge items. With zero
        // pages, the right button goes straight to the second step.
        pagerAdapter = new XinCeBasisTopicPagerAdapter2(getSupportFragmentManager(), fragments);
        LogUtils.logDebug("time _before_adapter");
        vpTopic.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * State 1 is success. It stores the data list as is and, when that list is non-null, builds
     * the material dialog ahead of time. On any other state, only a toast is shown and materials
     * keeps its previous value.
     */
    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {
        if (shenlunMaterialBean.getState() == 1) {
            this.materials = shenlunMaterialBean.getData();
            if (this.materials != null) {
                materialDialog = ShenlunMaterialDialogFragment.newInstance(this.materials);
            }
        } else {
            ToastUtils.showLongToast(shenlunMaterialBean.getMsg());
        }
    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    /**
     * Runs when an intent reaches this running instance. From the new intent it reads only
     * dissertationType, keeping the old value when that extra is absent. Worked through with
     * topicTotal 2: from index 0, the next delivery shows index 1. The one after that makes the
     * index 2, so topicOrder becomes 1, the index returns to 0 and order 2 is requested.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dissertationType = intent.getIntExtra("dissertationType", dissertationType);
        // Clearing and notifying first stops the pager from keeping the previous entry's pages
        // while the next ones are built.
        fragments.clear();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        this.currentIndex++;
        // 测试点都看完后 order加一 currentIndex重置为0
        if (this.currentIndex < topicTotal) {
            showCurrentTopic();
        }else {
            this.topicOrder++;
            this.currentIndex = 0;
            reportOrderProgress();

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.rl_bottom, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // No adapter means showFirst found no judge items, so there is nothing to page
                // through and the second step opens at once. isLast is true when topicOrder equals
                // topicCount - 1.
                if (vpTopic.getAdapter() == null) {
                    if (dissertationType == 0) {
                        LogUtils.logDebugTagged("isLast", topicOrder + "");

                        X_Shenlun_SecondActivity.start(this,
                                examId,requireId,topicTitle,topicContent,topicOrder + 1,topicOrder == topicCount - 1);
                        return;
                    } else {
                        if (essayTrainId == null) {
                            B_Shenlun_SecondActivity.start(B_Shenlun_FirstActivity.this,
                                    examId,
                                    requireId,
                                    topicTitle,
                                    topicContent,
                                    materials);
                        } else {
                            L_Second1Activity.start(B_Shenlun_FirstActivity.this, examId, essayTrainId, requireId, topicTitle, topicContent);
                        }
                        return;
                    }

                }

                // Captured in a final local so the delayed runnable moves on from the page that
                // was clicked. With 3 pages, a click on page 0 moves to page 1 after 200 ms. On
                // page 2, or with zero pages (getCount() - 1 is then -1), the second step opens
                // instead.
                final int currentItem = vpTopic.getCurrentItem();
                if (vpTopic.getAdapter().getCount() - 1 >= 0 && currentItem != vpTopic
                        .getAdapter()
                        .getCount() - 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vpTopic.setCurrentItem(currentItem + 1, true);
                        }
                    }, 200);
                } else {
                    // 最后一项时，进入申论训练第二步
                    if (dissertationType == 0) {
                        LogUtils.logDebugTagged("isLast", topicOrder + "");
                        X_Shenlun_SecondActivity.start(this,
                                examId,requireId,topicTitle,topicContent,topicOrder + 1,topicOrder == topicCount - 1);
                    } else {
                        if (essayTrainId == null) {
                            B_Shenlun_SecondActivity.start(B_Shenlun_FirstActivity.this,
                                    examId,
                                    requireId,
                                    topicTitle,
                                    topicContent,
                                    materials);
                        } else {
                            L_Second1Activity.start(B_Shenlun_FirstActivity.this, examId, essayTrainId, requireId, topicTitle, topicContent);
                        }
                    }
                }
                break;
            case R.id.rl_bottom:
                // 查看参考答案或参考范文
                AppRouter.openReferenceAnswer(this, examId, dissertationType == 0 ? "参考答案" : "参考范文");
                break;
            case R.id.tv_material:
                // A DialogFragment that is already added cannot be shown again, so a fresh one is
                // built then, or when showMaterial has built none. Before the materials arrive, it
                // gets the initial empty list.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog =ShenlunMaterialDialogFragment.newInstance(materials);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;

            default:
                break;
        }
    }

    /**
     * All extras are read before any request, because the requests and the record callback use
     * examId, dissertationType and the exam title and content.
     */
    @Override
    protected void initData() {
        tv_original.setVisibility(View.GONE);
        tv_material.setVisibility(View.VISIBLE);
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        tv_model.setText(dissertationType == 0 ? "参考答案" : "参考范文");

        examId = getIntent().getStringExtra("exam_id_");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        topicCount = getIntent().getIntExtra("topic_count", 0);
        examTitle = getIntent().getStringExtra("exam_title");
        examContent = getIntent().getStringExtra("exam_content");
        // topicOrder is still 0 here, so this asks for order 1. Materials are always requested for
        // order 1 and are not reloaded when the order advances.
        JSONObject jo_ = new JSONObject();
        try {
            jo_.put("exam_id_", examId);
            jo_.put("order_", topicOrder + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadFirst(ApiConstants.SHENLUN_FIRST, jo_.toString());

        JSONObject jo21 = new JSONObject();
        try {
            jo21.put("exam_id_", examId);
            jo21.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadMaterial(ApiConstants.SHENLUN_MATERIAL, jo21.toString());

        // The callback saves a record only when queryRecord finds none for examId, so reopening
        // the same exam keeps its existing record. The new record's type is 3 when
        // dissertationType is 0 and 4 otherwise.
        recordPresenter = new TestRecordRepository(new AppExecutors(), TestRecodeRepo.getInstance());
        // 判断表里是否有相等的exam_id 无就存
        recordPresenter.queryRecord(examId, "", new TestRecodeCallback() {
            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {
                if(null == testRecode){
                    LogUtils.logDebugTagged( "申论exam_id" , examId + "");
                    testRecode = new TestRecode(examId, dissertationType == 0 ? 3 : 4, examTitle, examContent, false, "");
                    recordPresenter.saveRecord(testRecode);
                }
            }

            @Override
            public void onTestRecodesLoaded(List<TestRecode> testRecode) {

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_first3;
    }


    /**
     * State 1 is success. Each reply replaces topicTotal and firstBean and shows entry
     * currentIndex, which is 0 on the first load and after onNewIntent rolls over. data must hold
     * more than currentIndex entries. Requirement lines are numbered from 1, so items a and b
     * become "(1) a" and "(2) b" under the heading.
     */
    @Override
    public void showFirst(ShenlunFirstBean firstModelBean) {
        if (firstModelBean.getState() == 1) {
            requireId = firstModelBean.getData().get(currentIndex).getRequire_id_();
            topicTotal = firstModelBean.getData().size();
            firstBean = firstModelBean;
            topicTitle = firstBean.getData().get(currentIndex).getTitle_();

            for(ShenlunFirstBean.DataBean.JudgeBean judgeBean :firstModelBean.getData().get(currentIndex).getJudge()) {
                BFirstFragment bFirstFragment = BFirstFragment.newInstance(judgeBean);
                fragments.add(bFirstFragment);
            }

            tvTopic.setText(topicTitle);
            StringBuilder tvContentBuilder = new StringBuilder();
            tvContentBuilder.append("要求:\n");
            List<String> topicList = firstModelBean.getData().get(currentIndex).getContent_list_();
            int count = 1;
            for (String stem : topicList) {
                tvContentBuilder.append("(").append(count).append(") ").append(stem).append("\n");
                count++;
            }
            topicContent = tvContentBuilder.toString();
            tvClaim.setText(topicContent);
            // The adapter is set only when there are pages. Otherwise the pager keeps whatever
            // adapter it had, which is none on the first load.
            if (fragments.size() > 0) {
                pagerAdapter = new XinCeBasisTopicPagerAdapter2(getSupportFragmentManager(), fragments);
                LogUtils.logDebug("time _before_adapter");
                vpTopic.setAdapter(pagerAdapter);
                pagerAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showLongToast(firstModelBean.getMsg());
        }
    }

    /**
     * Introduction, logic-picture and video-list replies are not used by this screen.
     */
    @Override
    public void showIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }
}
