/*
 * Shows a title and a description from its arguments in a simple page, and offers two static
 * helpers that read values out of a Bundle. newInstance packs position, title and desc into the
 * arguments; initView puts title and desc into the two bound text views.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.XinCe_BasicTopic;

import java.util.List;

public class BasisTopicTitleFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;



    public static List<XinCe_BasicTopic.DataBean.QuestionDataBean> getTopicList(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Returns the list under "BasisTopic", or null when no bundle is given.
            return savedInstanceState.getParcelableArrayList("BasisTopic");
        }
        return null;
    }

    public static BasisTopicTitleFragment newInstance(int position,String title,String desc) {
        BasisTopicTitleFragment practiceFragment = new BasisTopicTitleFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("title", title);
        args.putString("desc", desc);
        practiceFragment.setArguments(args);
        return practiceFragment;
    }


    /**
     * 返回从1开始的展示位置,Bundle为空时返回1
     */
    public static int getDisplayPosition(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A stored 0 gives 1 and 4 gives 5; a bundle without the key also gives 1, since
            // getInt then returns 0.
            return savedInstanceState.getInt("position")+1;
        }
        return 1;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null unless the fragment was built through newInstance, so any other
        // construction would throw here.
        tv_title.setText(getArguments().getString("title"));
        tv_desc.setText(getArguments().getString("desc"));
    }

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_title_string;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
