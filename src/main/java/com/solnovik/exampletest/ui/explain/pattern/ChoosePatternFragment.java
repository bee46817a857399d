/*
 * Shows one category group as a two-column grid of tiles and opens the explanation screen for the
 * tapped tile. newInstance stores the group and a pattern index in the arguments, and onAttach
 * reads them back along with the host activity. initView picks a set of five background drawables
 * by that index, copies the group's entries into a ChoosePatternListAdapter, and registers
 * onItemClick. The fragment has no presenter.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;
import com.solnovik.exampletest.ui.explain.ExplainInterviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChoosePatternFragment extends BaseFragment {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    private Activity activity;

    private List<Drawable> drawables = new ArrayList<>();

    private PatternCategoryBean.DataBean categoryBean;

    private int patternIndex;

    /**
     * Uses only the position, looking up the full entry in categoryBean so the explanation screen
     * receives the bean itself; the view and serial number arguments are not read.
     */
    private void onItemClick(View view, int position, String serialNumber) {
        ExplainInterviewActivity.start(activity,
                categoryBean.getCategoryList().get(position));
    }

    /**
     * These keys must match the ones read in onAttach; the group bean is passed as a Serializable.
     */
    public static ChoosePatternFragment newInstance(PatternCategoryBean.DataBean categoryBean, int patternIndex) {
        ChoosePatternFragment fragment = new ChoosePatternFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("patternCategoryList", categoryBean);
        bundle.putInt("pattern", patternIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        // Each set holds five drawables in the order of the group's entries built by the activity,
        // since the adapter indexes drawables by item position.
        if (patternIndex == 0) {
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_interpersonal));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_emergencyres));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_organization));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_comperhensiv));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_tosolvethepro));
        } else {
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_organizationp));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_cognitive));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_speech));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_comicl));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_fable));
        }

        // The adapter gets its own copy of the entries, so changes to its list leave the
        // categoryBean list that onItemClick reads untouched.
        List<PatternCategoryBean.DataBean.CategoryListBean> categoryListBeans
                = new ArrayList<>(categoryBean.getCategoryList());

        //注册适配器
        ChoosePatternListAdapter adapter = new ChoosePatternListAdapter(categoryListBeans, drawables);
        // Two columns, so five tiles fill two full rows and one half row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter.bindToRecyclerView(mRecyclerView); //绑定recycleview
        // The adapter calls this listener on every tile click, so it must be set here.
        adapter.setOnCategoryItemClickListener(this::onItemClick);
    }

    /**
     * onAttach comes before view creation in the fragment lifecycle, so categoryBean and
     * patternIndex are in place for view setup. The context is cast to Activity, so the host must
     * be an Activity. Without arguments, categoryBean stays null and patternIndex stays 0.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        Bundle bundle = getArguments();

        if (bundle != null) {
            categoryBean = (PatternCategoryBean.DataBean) bundle.getSerializable("patternCategoryList");
            patternIndex = bundle.getInt("pattern");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pattern_list;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
