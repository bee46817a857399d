/*
 * Drives the first step of an essay exercise: it loads the requirement items of one paper of an
 * exam, shows each item's judge entries as pages in a view pager with the numbered requirement
 * text above, and hands off to a second-step screen once the last page is passed. The presenter
 * answers asynchronously through returnShenlunFirst and returnShenlunMaterial, and
 * returnShenlunFirst caches its response so initData can rebuild later topics of the same paper
 * without a new request. Each new intent advances the topic index, and when the topics run out it
 * moves to the next paper and requests it. On start, a local test record for the exam is created
 * if none exists.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.BFirstFragment;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_SecondActivity;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.model.ShenlunModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter.ShenlunPresenter;
import com.solnovik.exampletest.moreTurn.xiaoshenlun.activity.X_Shenlun_SecondActivity;
import com.solnovik.exampletest.shenlun.step2.L_Second1Activity;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.viewpager.MyViewPager;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_FirstActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    private static final String TAG = "B_Shenlun_FirstActivity";
    private String exam_id_, essayTrainId;
    private String topic_id, title, content;
    /**
     * paper_count comes from the "topic_count" extra and is 0 when the launcher omits it.
     * current_paper_position is zero-based and is sent to the server as order_ plus one.
     * current_topic_position indexes the data list of the cached response. topic_position holds
     * the size of that list, not a position.
     */
    private int paper_count, current_paper_position, current_topic_position, topic_position;
    private TestRecodeRepository testRecodeRepository;

    @BindView(R.id.vp_topic)
    MyViewPager vpTopic;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_original)
    TextView tv_original;
    /**
     * Pages for the current topic, shared by returnShenlunFirst, initData and onNewIntent. They
     * are cleared before each rebuild, so pages from the previous topic never pile up.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    private XinCeBasisTopicPagerAdapter2 xinCeBasisTopicPagerAdapter2;
    private ShenlunFirstBean shenlunFirstBean;
    private String exam_title, exam_content;
    private int dissertationType;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The type comes from the intent passed in, or stays as it was when that intent has none.
        dissertationType=intent.getIntExtra("dissertationType", dissertationType);
        // The old pages are dropped and the adapter is told before the index moves on. The new
        // pages are then added to this same emptied list.
        fragments.clear();
        if (xinCeBasisTopicPagerAdapter2 != null)
            xinCeBasisTopicPagerAdapter2.notifyDataSetChanged();
        // Example with two items in the paper (topic_position 2): from index 0 the next intent
        // gives 1 < 2, so initData rebuilds from the cached bean. The intent after that gives 2,
        // which fails the test, so the paper index goes up, the topic index resets to 0 and
        // initView1 requests paper order current_paper_position + 1.
        current_topic_position++;
        if (current_topic_position < topic_position) {
            initData();
        } else {
            current_paper_position++;
            current_topic_position = 0;
            initView1();
        }

    }

    /**
     * Requests the first-step data for the paper now selected. Its result comes back through
     * returnShenlunFirst, which rebuilds the pages for topic 0.
     */
    private void initView1() {
        JSONObject params = new JSONObject();
        try {
            params.put("exam_id_", exam_id_);
            params.put("order_", current_paper_position+1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestShenlunFirstBean(Constants.Find_first_step, params.toString());
    }

    /**
     * Launches without essayTrainId, title or content. When the second step is reached with
     * dissertationType other than 0, this leads to B_Shenlun_SecondActivity, and the record
     * created on start gets null title and content. Every overload returns true.
     */
    public static boolean show(Context context,int dissertationType, String exam_id_, int paper_count) {
        Intent intent = new Intent(context, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("topic_count", paper_count);
        context.startActivity(intent);
        return true;
    }

    /**
     * The only launcher that sets essayTrainId, which later routes a non-zero dissertationType to
     * L_Second1Activity. It also sets the title and content stored in a new test record.
     */
    public static boolean show(Context context,int dissertationType,  String exam_id_, String essayTrainId, int paper_count, String title, String content) {
        Intent intent = new Intent(context, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("topic_count", paper_count);
        intent.putExtra("exam_title",  title);
        intent.putExtra("exam_content", content);

        context.startActivity(intent);
        return true;
    }
    /**
     * No "topic_count" extra is put here, so paper_count reads as 0 in initView.
     */
    public static boolean show(Context context,int dissertationType,  String exam_id_) {
        Intent intent = new Intent(context, B_Shenlun_FirstActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);

        context.startActivity(intent);
        return true;
    }
    @Override
    protected void initView() {
        tv_original.setVisibility(View.GONE);
        tv_material.setVisibility(View.VISIBLE);

        // All extras are read before the requests below, because both requests need exam_id_.
        dissertationType=getIntent().getIntExtra("dissertationType", 0);
        exam_id_ = getIntent().getStringExtra("exam_id_");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        paper_count = getIntent().getIntExtra("topic_count", 0);
        exam_title=getIntent().getStringExtra("exam_title");
        exam_content=getIntent().getStringExtra("exam_content");
        JSONObject params = new JSONObject();
        try {
            params.put("exam_id_", exam_id_);
            // current_paper_position is still 0 on first start, so this asks for order 1.
            params.put("order_", current_paper_position+1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.requestShenlunFirstBean(Constants.Find_first_step,params.toString());

        JSONObject params1 = new JSONObject();
        try {
            params1.put("exam_id_", exam_id_);
            // The material list is always requested for order 1, whichever paper is shown later.
            params1.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.requestShenlunMaterial(Constants.Find_material_list,params1.toString());

        testRecodeRepository = new TestRecodeRepository(new AppExecutors(), LocalTestRecodeDataSource.getInstance());

        // The callback only handles a missing record. It creates one with type 3 when
        // dissertationType is 0 and 4 otherwise, and leaves an existing record unchanged.
        testRecodeRepository.findTestRecodeById(exam_id_, "", new LoadTestRecodeCallback() {
            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {
                if (testRecode == null) {
                    LogUtil.e("申论exam_id", "" + exam_id_);
                    testRecode = new TestRecode(exam_id_, dissertationType==0?3:4, exam_title, exam_content, false,"");
                    testRecodeRepository.insertOrUpdateTestRecode(testRecode);

                }
            }

            @Override
            public void onTestRecodeListLoaded(List<TestRecode> testRecodes) {

            }
        });
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_first3;
    }

    /**
     * The base class handles the error first, and then the status view shows the same message.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.showError(msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // With no adapter set (no response yet, or a topic without judge entries) the
                // button goes straight to the second step.
                if (vpTopic.getAdapter() != null) {
                    int currentItem = vpTopic.getCurrentItem();
                    // The page moves on only when there is at least one page and the current page
                    // is not the last. Example: with 3 pages, item 1 advances to 2, while item 2
                    // falls through to the second step.
                    if (vpTopic.getAdapter().getCount() - 1 >= 0 && currentItem != vpTopic.getAdapter().getCount() - 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // currentItem is captured when the button is pressed. After the
                                // 200 ms delay the pager moves one page past that value, even if
                                // it has been swiped since.
                                vpTopic.setCurrentItem(currentItem + 1, true);//查看下一题
                            }
                        }, 200);
                    } else {

                        if (dissertationType==0) {
                            LogUtil.e("isLast", "" + current_paper_position);
                            // The last argument is true only on the final paper. Example:
                            // paper_count 3 and position 2 give true. With paper_count 0 it is
                            // never true.
                            X_Shenlun_SecondActivity.show(this, exam_id_, topic_id, title, content, current_paper_position + 1,current_paper_position ==paper_count - 1);
                        } else {
                            if (essayTrainId == null)
                                B_Shenlun_SecondActivity.start(this, exam_id_, topic_id, title, content,dataBeans);
                            else
                                L_Second1Activity.show(this, exam_id_, essayTrainId, topic_id, title, content);
                        }
                    }
                } else {

                    if (dissertationType==0) {
                        LogUtil.e("isLast", "" + current_paper_position);
                        X_Shenlun_SecondActivity.show(this, exam_id_, topic_id, title, content, current_paper_position + 1,current_paper_position ==paper_count - 1);
                    } else {
                        if (essayTrainId == null)
                            B_Shenlun_SecondActivity.start(this, exam_id_, topic_id, title, content,dataBeans);
                        else
                            L_Second1Activity.show(this, exam_id_, essayTrainId, topic_id, title, content);

                    }
                }
                break;
            case R.id.tv_material:
                // The dialog exists only after a successful material response with non-null data,
                // so clicks made before that do nothing.
                if(materialDialogFragment!=null)
                    materialDialogFragment.show(getSupportFragmentManager(), "B_Shenlun_FirstActivity");
                break;
        }
    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean baseBean) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean baseBean) {
        if (baseBean.getState() == 1) {
            // The previous list is replaced even when the new data is null, and no dialog is then
            // created. dataBeans is also what B_Shenlun_SecondActivity receives.
            dataBeans=baseBean.getData();
            if(dataBeans!=null)
                materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
        else  T.showShort(baseBean.getMsg());
    }

    @Override
    public void returnShenlunFirst(ShenlunFirstBean baseBean) {
        if (baseBean.getState() == 1) {
            // Reads the item at current_topic_position, so after initView1 this is item 0 of the
            // new paper. The whole response is kept in shenlunFirstBean for initData.
            topic_id = baseBean.getData().get(current_topic_position).getRequire_id_();
            topic_position = baseBean.getData().size();
            shenlunFirstBean=baseBean;
            title = baseBean.getData().get(current_topic_position).getTitle_();
            for (ShenlunFirstBean.DataBean.JudgeBean judgeBean : baseBean.getData().get(current_topic_position).getJudge()) {
                BFirstFragment basisTopicBFragment = BFirstFragment.getInstance(judgeBean);
                fragments.add(basisTopicBFragment);
            }
            tvTopic.setText(title);
            // Builds the header line followed by one numbered line per requirement string. For
            // example, strings A and B give "(1) A" and "(2) B", each ending in a newline. The
            // result is also passed on as content to the second step.
            StringBuilder builder=new StringBuilder();
            builder.append("要求:\n");
            int num=1;
            for (String string : baseBean.getData().get(current_topic_position).getContent_list_()) {
                builder.append("("+num+")"+" "+string+"\n");
                num++;
            }
            content=builder.toString();
            tvClaim.setText(content);
            // The adapter is created only when there is at least one judge page. Otherwise the
            // previous adapter stays attached to the pager.
            if (fragments.size() > 0) {
                xinCeBasisTopicPagerAdapter2 = new XinCeBasisTopicPagerAdapter2(getSupportFragmentManager(), fragments);
                LogUtil.e("time _before_adapter");
                vpTopic.setAdapter(xinCeBasisTopicPagerAdapter2);

                xinCeBasisTopicPagerAdapter2.notifyDataSetChanged();
            }

        } else  T.showShort(baseBean.getMsg());
    }


    /**
     * Precondition: shenlunFirstBean must already hold a successful response, and
     * current_topic_position must be below its data size, which onNewIntent checks. Unlike
     * returnShenlunFirst, this always creates a new adapter, even with zero pages.
     */
    public void initData() {
        title = shenlunFirstBean.getData().get(current_topic_position).getTitle_();
        topic_id = shenlunFirstBean.getData().get(current_topic_position).getRequire_id_();
        for (ShenlunFirstBean.DataBean.JudgeBean judgeBean : shenlunFirstBean.getData().get(current_topic_position).getJudge()) {
            BFirstFragment basisTopicBFragment = BFirstFragment.getInstance(judgeBean);
            fragments.add(basisTopicBFragment);
        }
        tvTopic.setText(title);
        StringBuilder builder=new StringBuilder();
        builder.append("要求:\n");
        int num=1;
        for (String string : shenlunFirstBean.getData().get(current_topic_position).getContent_list_()) {
            builder.append("("+num+")"+" "+string+"\n");
            num++;
        }
        content=builder.toString();
        tvClaim.setText(content);
        xinCeBasisTopicPagerAdapter2 = new XinCeBasisTopicPagerAdapter2(getSupportFragmentManager(), fragments);
        LogUtil.e("time _before_adapter");
        vpTopic.setAdapter(xinCeBasisTopicPagerAdapter2);

        xinCeBasisTopicPagerAdapter2.notifyDataSetChanged();


    }


    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean helpBean) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }
}
