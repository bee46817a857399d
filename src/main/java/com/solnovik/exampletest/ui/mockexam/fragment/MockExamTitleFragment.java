/*
 * Builds a page that shows a title and a description taken from its arguments bundle. newInstance
 * stores position, title and desc, and initView copies title and desc into two text views. Two
 * static helpers read values out of any arguments bundle without needing an instance.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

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

public class MockExamTitleFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    public MockExamTitleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MockExamTitleFragment.
     */

    public static MockExamTitleFragment newInstance(int position,String title,String desc) {

        // Values go in the arguments Bundle rather than fields, because the system recreates
        // fragments through the empty constructor and restores only the arguments.
        MockExamTitleFragment fragment = new MockExamTitleFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("title", title);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the stored zero-based position into a one-based display number: position 0 gives 1,
     * and a null bundle also gives 1.
     */
    public static int getDisplayPosition(Bundle args) {
        if (args != null) {
            // getInt returns 0 for a missing key, so a bundle without "position" also yields 1.
            return args.getInt("position") + 1;
        }
        return 1;
    }


    /**
     * Returns null for a null bundle or for one with no "BasisTopic" entry.
     */
    public static List<XinCe_BasicTopic.DataBean.QuestionDataBean> getBasisTopics(Bundle args) {
        if (args != null) {
            return args.getParcelableArrayList("BasisTopic");
        }
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_title_string;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initView(View view) {
       // getArguments() is non-null here only if arguments were set, as newInstance does. A title
       // or desc that is absent shows as empty text.
       tv_title.setText(getArguments().getString("title"));
       tv_desc.setText(getArguments().getString("desc"));
    }
    
}
