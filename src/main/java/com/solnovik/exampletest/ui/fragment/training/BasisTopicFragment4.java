/*
 * Shows one basic-topic question. getInstance stores the question as a single Parcelable together
 * with its position and the total, and initView fills in the number, total, text, type label,
 * picture strip and answer list from it. A tap on an answer updates the choosed flags on the
 * question's option objects and the question's own selected flag, then redraws the list. The
 * selection state therefore lives in the question bean, not in the adapter.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter2;
import com.solnovik.exampletest.ui.adapter.ImageAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.AnswerListAdapter3;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.recyclerview.FlowLayoutManager;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration;

import java.util.List;

public class BasisTopicFragment4 extends BaseFragment {

    /**
     * tvNumber is bound to the tv_solve_desc view.
     */
    @BindView(R.id.tv_solve_desc)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;

    private List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList;

    private XinCeBasisTopicPagerAdapter2 adapter;
    private XinCeBasisTopicPagerAdapter1 adapter1;
    private XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean;
    private boolean isChoose;
    private ImageAdapter imageAdapter;

    public static int getAll(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("all");
        } else {
            return 0;
        }
    }

    /**
     * Turns the stored 0-based position into a 1-based number, so position 0 shows as "1".
     */
    public static int getNumber(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("position") + 1;
        } else {
            return 1;
        }
    }

    public static List<XinCe_BasicTopic.DataBean.QuestionDataBean> getBasisTopic(Bundle bundle) {
        if (bundle != null) {
            return bundle.getParcelableArrayList("BasisTopic");
        } else {
            return null;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basis_topic4;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        questionDataBean = getArguments().getParcelable("BasisTopic");
        // If no question was passed in, the bound views are left unfilled.
        if (questionDataBean != null) {

            tvTopic.setText(questionDataBean.getContent_());
            LogUtil.e("debugtag1111", questionDataBean.getContent_());
            // Shown next to the number: for the third of twenty questions the screen reads "3" and
            // "/20".
            tvAll.setText("/" + getAll(getArguments()));
            tvNumber.setText(getNumber(getArguments()) + "");

            // Choice type "1" is labelled single choice, and any other value is labelled multiple
            // choice.
            if (questionDataBean.getChoice_type_().equals("1")) {
                tv_type.setText("单选题");
            } else {
                tv_type.setText("多选题");
            }

            //添加图片
            rv_picture.setLayoutManager(new FlowLayoutManager());
            // The 10 dp spacing is converted to pixels for the current display.
            rv_picture.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(getActivity(), 10)));
            rv_picture.setAdapter(new ImageAdapter(questionDataBean.getQuestion_choice_picture_result()));

            //添加答案
            rvAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
            final AnswerListAdapter3 answerListAdapter = new AnswerListAdapter3(questionDataBean.getTp_options_result());
            rvAnswer.setAdapter(answerListAdapter);

            answerListAdapter.setOnItemClickListener(new AnswerListAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // For single choice, every flag is cleared first so the tapped option ends up
                    // the only one chosen. Example: A is chosen and the user taps A again. The
                    // flags are cleared, so A reads as unchosen and is set chosen again, which
                    // means a tap never deselects in single choice.
                    if (questionDataBean.getChoice_type_().equals("1")) {
                        for (int i = 0; i < questionDataBean.getTp_options_result().size(); i++) {
                            questionDataBean.getTp_options_result().get(i).setChoosed(false);
                        }
                    }
                    if (!questionDataBean.getTp_options_result().get(position).isChoosed()) {
                        // setSelected records whether any option remains chosen after the tap.
                        questionDataBean.setSelected(true);
                        questionDataBean.getTp_options_result().get(position).setChoosed(true);
                    } else {
                        // In multiple choice, deselecting rescans all options to decide the
                        // question's selected flag. Example: A and C are chosen and the user taps
                        // C, so A remains and the flag stays true. Tapping A next leaves nothing
                        // chosen, so the flag becomes false.
                        questionDataBean.getTp_options_result().get(position).setChoosed(false);
                        boolean anyChosen = false;
                        for (int i = 0; i < questionDataBean.getTp_options_result().size(); i++) {
                            if (questionDataBean.getTp_options_result().get(i).isChoosed()) {
                                anyChosen = true;
                            }
                        }
                        questionDataBean.setSelected(anyChosen);
                    }
                    // Redraws the whole list because in single choice one tap can change several
                    // rows.
                    answerListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Stores the question with putParcelable, which is the key and form that initView reads back
     * with getParcelable.
     */
    public static BasisTopicFragment4 getInstance(int position, int all, XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean) {
        BasisTopicFragment4 topicFragment1 = new BasisTopicFragment4();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putInt("all", all);
        b.putParcelable("BasisTopic", questionDataBean);

        topicFragment1.setArguments(b);
        return topicFragment1;
    }
}
