/*
 * Loads the small essay topics for the given essay ids, shows the topic at topic_position with one
 * pager page per choice, and stores values that SComparedActivity reads later. initView builds the
 * request, and the presenter answers in returnS_QuestionList. That method saves the topic count,
 * position, current topic id and joined parsing text to SPUtil. The next button steps through the
 * pages and, on the last page, opens CollectMaterialActivity1. onNewIntent reuses a running
 * instance for another position by clearing the pages and repeating initView.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Question_Constract;
import com.solnovik.exampletest.shenlun.ldt.step.fragment.SFirstFragment;
import com.solnovik.exampletest.shenlun.ldt.step.model.S_QuestionModel;
import com.solnovik.exampletest.shenlun.ldt.step.presenter.S_Question_Presenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SFirstActivity1 extends BaseActivity<S_Question_Presenter> implements S_Question_Constract.View {


    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    /**
     * Pages for the current topic. returnS_QuestionList only appends to this list, so onNewIntent
     * clears it before reloading.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    /**
     * Essay ids from the launch intent; null when the activity was started without them.
     */
    private List<String> essayTrainId;
    private int topic_position;
    private int topic_count;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        topic_position = intent.getIntExtra("topic_position", 0);
        // getIntent still returns the first launch intent here, so the new position is written
        // into it. initView then reads that position while keeping the id list from the first
        // launch.
        getIntent().putExtra("topic_position", topic_position);
        LogUtil.e("题目Id", topic_position +"ssssssss");
        fragments.clear();
        initView();
    }

    /**
     * The id list is added only when non-null, and it is cast to ArrayList, so callers must pass
     * an ArrayList or null. The method always returns true.
     */
    public static boolean show(Context context, List<String> essayTrainId, int topic_position) {
        Intent intent = new Intent(context, SFirstActivity1.class);
        if (essayTrainId != null)
            intent.putStringArrayListExtra("essayTrainId", (ArrayList<String>) essayTrainId);
        intent.putExtra("topic_position", topic_position);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void initView() {
        setToolBar(mToolbar);
        essayTrainId = getIntent().getStringArrayListExtra("essayTrainId");
        topic_position = getIntent().getIntExtra("topic_position", 0);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText(getString(R.string.next));
        JSONObject paramsObject = new JSONObject();
        try {
            // The ids are sent as essay_id_, a JSON array such as ["7","9"].
            paramsObject.put("essay_id_", new JSONArray(essayTrainId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getS_QuestionList(Constants.Find_small_essay_judgment, paramsObject.toString());
    }

    @Override
    protected S_Question_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new S_Question_Presenter(new S_QuestionModel(), this);
    }

    @Override
    public void returnS_QuestionList(S_QuestionTopicBean s_QuestionTopicBean) {
        if (s_QuestionTopicBean.getState() == 1) {
            // Count and position are saved before anything else, so SComparedActivity can later
            // tell whether a next topic exists. topic_position must be below the number of topics
            // returned: with 3 topics only positions 0 to 2 work.
            topic_count = s_QuestionTopicBean.getData().size();
            SPUtil.getInstance().put("topic_count", topic_count);
            SPUtil.getInstance().put("topic_position", topic_position);
            SPUtil.getInstance().put("small_topic_id",s_QuestionTopicBean.getData().get(topic_position).getId_());
            List<S_QuestionTopicBean.DataBean.ChoiceIdListBean> choiceIdList = s_QuestionTopicBean.getData().get(topic_position).getChoice_id_list_();
            for (S_QuestionTopicBean.DataBean.ChoiceIdListBean choiceIdListBean : choiceIdList) {
                // Each choice becomes one page, and every page gets the topic's first parsing
                // entry, so a topic needs at least one parsing entry.
                SFirstFragment sFirstFragment = SFirstFragment.getInstance(choiceIdListBean, s_QuestionTopicBean.getData().get(topic_position).getParsing_list_().get(0));
                fragments.add(sFirstFragment);

            }
            tvTopic.setText(s_QuestionTopicBean.getData().get(topic_position).getTitle_());
            StringBuilder content = new StringBuilder();
            // Content entries are joined with no separator, so ["A","B"] gives AB. The parsing
            // entries below are joined the same way and saved as SComparedActivity's reference
            // text.
            for (String content_ : s_QuestionTopicBean.getData().get(topic_position).getContent_list_()
            ) {
                content.append(content_);
            }
            StringBuilder title = new StringBuilder();
            for (String title_1 : s_QuestionTopicBean.getData().get(topic_position).getParsing_list_()
            ) {
                title.append(title_1);
            }
            SPUtil.getInstance().put("parsing",title.toString());
            tvClaim.setText(content.toString());


            xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            LogUtil.e("time _before_adapter");
            // A new adapter is built on each load, so a reload through onNewIntent replaces the
            // old pages.
            vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);

        } else {
            T.showShort(s_QuestionTopicBean.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Besides the base handling, the error is also shown in the status view.
        multipleStatusView.showError(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_s_first3;
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Before the list has loaded there is no adapter, so the click does nothing.
                if (vpTopic.getAdapter() == null) {
                    break;
                }
                int currentItem = vpTopic.getCurrentItem();
                // With 3 pages, items 0 and 1 advance one page, and item 2 opens
                // CollectMaterialActivity1. It passes the source, topic and tvClaim texts and the
                // first essay id, so the id list must be non-null and non-empty at that point.
                if (currentItem != vpTopic.getAdapter().getCount() - 1) {
                    vpTopic.setCurrentItem(currentItem + 1, true);
                } else {
                     CollectMaterialActivity1.show(SFirstActivity1.this, tvSources.getText().toString(), tvTopic.getText().toString(), tvClaim.getText().toString(), "", 0, essayTrainId.get(0));
                }
                break;
        }
    }
}
