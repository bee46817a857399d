/*
 * Builds a fragment that uses the layout fragment_basis_topic6, has no presenter and does no view
 * setup. Its only logic is in three static factories that pack a question's position, the total
 * count and a TopicListBean into the arguments Bundle. The factories differ only in the extra keys
 * they add. The exam variant adds the test id, showSelect, the exam type and a continue value, and
 * the test-id variant adds only the test id. Keys that a factory leaves out read back as Bundle
 * defaults.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean;

public class BasicTestNormalFragment2 extends BaseFragment {

    public static String TAG = "BasicTestNormalFragment2";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basis_topic6;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * continue_type is stored under the key "continue_position", not under its parameter name, so
     * any code reading it back must use "continue_position".
     */
    public static BasicTestNormalFragment2 newInstanceWithExam(int position,
                                                               int all,
                                                               TopicListBean topicListBean,
                                                               String test_id,
                                                               boolean showSelect,
                                                               String examType,
                                                               int continue_type) {
        BasicTestNormalFragment2 basicTestNormalFragment = new BasicTestNormalFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        // The TopicListBean is stored as a Parcelable inside the arguments. It goes with them when
        // the system recreates the fragment, so the argument outlives this particular instance.
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", test_id);
        bundle.putBoolean("showSelect", showSelect);
        bundle.putString("examType", examType);
        bundle.putInt("continue_position", continue_type);
        basicTestNormalFragment.setArguments(bundle);
        return basicTestNormalFragment;
    }

    public static BasicTestNormalFragment2 newInstanceWithTestId(int position, int all, TopicListBean topicListBean, String test_id) {
        BasicTestNormalFragment2 basicTestNormalFragment = new BasicTestNormalFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", test_id);
        basicTestNormalFragment.setArguments(bundle);
        return basicTestNormalFragment;
    }

    public static BasicTestNormalFragment2 newInstance(int position, int all, TopicListBean topicListBean) {
        BasicTestNormalFragment2 basicTestNormalFragment = new BasicTestNormalFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        basicTestNormalFragment.setArguments(bundle);
        return basicTestNormalFragment;
    }

}
