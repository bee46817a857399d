/*
 * Holds a question screen built around a FrameLayout for a paged list of basic topics. getInstance
 * packs the position, the total and the whole question list into the arguments bundle, and the
 * static helpers read these back from any bundle, falling back to defaults when the bundle is
 * null. initView copies the arguments into fields and commits a child-fragment transaction, and no
 * presenter is created.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter2;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.ArrayList;
import java.util.List;

public class BasisTopicFragment2 extends BaseFragment {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList;
    private int position, allCount;
    private XinCeBasisTopicPagerAdapter2 adapter;
    private XinCeBasisTopicPagerAdapter1 adapter1;

    /**
     * Returns the total stored under "all", or 0 for a null bundle. Bundle.getInt also returns 0
     * when the key is absent.
     */
    public static int getAll(Bundle bundle) {

        if (bundle != null) {
            return bundle.getInt("all");

        } else {
            return 0;
        }

    }

    /**
     * Turns the stored 0-based position into a 1-based display number: position 4 gives 5, and a
     * null bundle gives 1.
     */
    public static int getNumber(Bundle bundle) {

        if (bundle != null) {
            return bundle.getInt("position") + 1;
        } else {
            return 1;
        }


    }

    /**
     * Returns null when the bundle is null or when "BasisTopic" was never stored.
     */
    public static List<XinCe_BasicTopic.DataBean.QuestionDataBean> getBasisTopic(Bundle bundle) {
        if (bundle != null) {

            return bundle.getParcelableArrayList("BasisTopic");


        } else {
            return null;
        }

    }


    @Override
    protected void initView(View view) {
        // Expects arguments set through getInstance. Without them getArguments() is null and this
        // call throws.
        questionDataBeanList = getArguments().getParcelableArrayList("BasisTopic");
        position = getArguments().getInt("position");
        allCount = getArguments().getInt("allCount");

        getChildFragmentManager().beginTransaction()
                .commit();
    }


    /**
     * The list is cast to ArrayList because Bundle stores Parcelable lists only as ArrayList, so
     * callers need to pass an ArrayList.
     */
    public static BasisTopicFragment2 getInstance(int position, int all, List<XinCe_BasicTopic.DataBean.QuestionDataBean> list) {
        BasisTopicFragment2 topicFragment1 = new BasisTopicFragment2();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putInt("all", all);
        b.putParcelableArrayList("BasisTopic", (ArrayList<? extends Parcelable>) list);

        topicFragment1.setArguments(b);
        return topicFragment1;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basis_topic1;
    }


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this fragment runs without a presenter.
        return null;
    }
}
