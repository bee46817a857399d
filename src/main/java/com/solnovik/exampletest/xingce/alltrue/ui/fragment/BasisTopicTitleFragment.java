/*
 * Shows a title and a description on a simple page fragment and offers static helpers that read a
 * question number and a question list out of an argument bundle. getInstance packs the number,
 * title and description into the arguments; initView then reads title and description back into
 * the two bound text views. The fragment has no presenter, and it relies on its arguments having
 * been set before initView runs.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.List;

public class BasisTopicTitleFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Turns the zero-based "position" into a one-based number: position 0 gives 1, position 4
     * gives 5. A null bundle also gives 1, and so does a bundle lacking the key, since getInt then
     * yields 0.
     */
    public static int getNumber(Bundle bundle) {
        if (bundle != null) {
            int number = bundle.getInt("position");
            return number + 1;
        } else {
            return 1;
        }
    }

    /**
     * Returns null for a null bundle; getInstance writes no "BasisTopic" entry, so the list has to
     * come from a bundle filled elsewhere.
     */
    public static List<XinCe_BasicTopic.DataBean.QuestionDataBean> getBasisTopic(Bundle bundle) {
        if (bundle != null) {
            return bundle.getParcelableArrayList("BasisTopic");
        } else {
            return null;
        }
    }

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @Override
    protected void initView(View view) {
        // getArguments is dereferenced directly, so the fragment must be created through
        // getInstance or otherwise given arguments first.
        tv_title.setText(getArguments().getString("title"));
        tv_desc.setText(getArguments().getString("desc"));
    }

    public static BasisTopicTitleFragment getInstance(int number, String title, String desc) {
        BasisTopicTitleFragment basisTopicTitleFragment = new BasisTopicTitleFragment();
        Bundle argument = new Bundle();
        // The number goes under "position", the same key that getNumber reads and converts to
        // one-based.
        argument.putInt("position", number);
        argument.putString("title", title);
        argument.putString("desc", desc);
        basisTopicTitleFragment.setArguments(argument);
        return basisTopicTitleFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_title_string;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

}
