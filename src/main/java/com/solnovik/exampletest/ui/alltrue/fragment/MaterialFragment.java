/*
 * Shows one material question from its arguments and collects the user's written answer. The
 * sources, topic and claim texts come straight from the Bundle built by getInstance. When
 * showMyAnswer is set, the saved record for exam_id and id is looked up in the local repository
 * and its answer is put into the edit box. A TextWatcher keeps content in step with the edit box,
 * and getData packages id, exam_id and content as a PostAnswer for the caller. The presenter
 * callbacks are empty.
 */
package com.solnovik.exampletest.ui.alltrue.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestTopicRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestTopicRecodeRepository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.PostAnswer;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.widget.CounterLayout;

import java.util.List;

public class MaterialFragment extends BaseFragment<AlltruePresenter> implements AllmaterialConstract.View {

    /**
     * Question id from the "id" argument. It is used both for the saved-record lookup and in
     * getData.
     */
    private String id;
    private String exam_id;
    /**
     * The latest edit-box text, written by afterTextChanged. It stays null until the first change
     * after the watcher is added in initView.
     */
    private String content;
    /**
     * Taken from the "showMyAnswer" argument. It decides whether a saved answer is loaded into the
     * edit box.
     */
    private boolean showMyAnswer;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tv_check_point_number;
    @BindView(R.id.tv_sources)
    TextView tv_sources;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_claim)
    TextView tv_claim;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_material;
    }

    @Override
    protected AlltruePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    /**
     * All three contract callbacks do nothing, because this fragment draws everything from its
     * arguments.
     */
    @Override
    public void returnAllmaterial_beanList(Allmaterial_bean allmaterial_bean) {

    }

    @Override
    public void returnAllmaterialAnswerList(AllmaterialAnswer_bean answer_bean) {

    }

    @Override
    public void returnAllTrueAnswer(BaseResult result) {

    }

    @Override
    protected void initView(View view) {
        // The sources line is hidden when the argument is null or empty; otherwise it is shown
        // with that text.
        if (TextUtils.isEmpty(getArguments().getString("tv_sources"))) {
            tv_sources.setVisibility(View.GONE);
        } else {
            tv_sources.setText(getArguments().getString("tv_sources"));
            tv_sources.setVisibility(View.VISIBLE);
        }
        tv_topic.setText(getArguments().getString("tv_topic"));
        tv_claim.setText(getArguments().getString("tv_claim"));
        id = getArguments().getString("id");
        exam_id = getArguments().getString("exam_id");
        showMyAnswer = getArguments().getBoolean("showMyAnswer");
        // The repository is created per call with the local data source. A null record leaves the
        // edit box empty.
        if (showMyAnswer) {
            TestTopicRecodeRepository testTopicRecodeRepository = new TestTopicRecodeRepository(new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());
            testTopicRecodeRepository.findTestTopicRecodeById(exam_id, id, new LoadTestTopicRecodeCallback() {
                @Override
                public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                    if (testTopicRecode != null) {
                        et_summarize.setText(testTopicRecode.getTopicAnswer());
                    }
                }

                @Override
                public void returnPosition(int position) {

                }

                @Override
                public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodes) {

                }
            });
        }
        // Only afterTextChanged acts. It copies the full text on every edit, so content always
        // reflects the last keystroke.
        et_summarize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
            }
        });
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    /**
     * Packs every value initView reads into the Bundle, and also stores the index under
     * "position". The argument keys used here must match the keys that initView reads.
     */
    public static Fragment getInstance(int i, String exam_id, String id, String sources, String t1, String tv_claim, boolean showMyAnswer) {
        MaterialFragment materialFragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        bundle.putString("exam_id", exam_id);
        bundle.putString("id", id);
        bundle.putString("tv_sources", sources);
        bundle.putString("tv_topic", t1);
        bundle.putString("tv_claim", tv_claim);
        bundle.putBoolean("showMyAnswer", showMyAnswer);
        materialFragment.setArguments(bundle);
        return materialFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Builds a new PostAnswer on each call from id, exam_id and the last captured text. Its
     * content is null if no edit has been seen.
     */
    public PostAnswer getData() {
        return new PostAnswer(id, exam_id, content);
    }
}
