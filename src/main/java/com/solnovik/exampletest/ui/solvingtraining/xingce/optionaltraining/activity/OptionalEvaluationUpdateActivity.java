/*
 * Shows two pages, random question selection and module question selection, in a ViewPager2 that
 * ignores swipes, so only the tab strip changes the page. initData puts the two fragments in a
 * list and gives it to the adapter. It then attaches a TabLayoutMediator that inflates a custom
 * label view for each tab, and a selection listener makes the selected label bold. A tip dialog
 * shows when AppPrefs.isFirstOptionalEvaluation() is false, and it also shows every time the title
 * bar's right button is clicked.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseTitleBarActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.dialog.TipDialog;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter.OptionTrainingTabAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment.ChooseOptionFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment.RandomOptionFragment;
import com.solnovik.exampletest.utils.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class OptionalEvaluationUpdateActivity extends BaseTitleBarActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager2)
    ViewPager2 viewPager2;
    /**
     * Titles are looked up by page position, so their order and count must match the fragments
     * list: index 0 is the random fragment and index 1 is the module fragment.
     */
    private String[] tabTitles = {"随机选题", "模块选题"};
    private List<Fragment> fragments = new ArrayList<>();
    private OptionTrainingTabAdapter tabAdapter;
    private TabLayoutMediator tabMediator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optional_evaluation_update;
    }

    @Override
    protected void initData() {
        RandomOptionFragment randomFragment = RandomOptionFragment.newInstance();
        ChooseOptionFragment chooseFragment = ChooseOptionFragment.newInstance();
        fragments.add(randomFragment);
        fragments.add(chooseFragment);
        //设置为水平布局
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //是否可滑动 false 不能滑动
        viewPager2.setUserInputEnabled(false);
        //ViewPager2其本质是对RecyclerView进行了封装，那么将它里面的RecyclerView拿出来
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        //关闭item预取
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        // The adapter must be set before tabMediator.attach(), because TabLayoutMediator refuses
        // to attach to a ViewPager2 that has no adapter.
        tabAdapter = new OptionTrainingTabAdapter(this, fragments);
        viewPager2.setAdapter(tabAdapter);
        //绑定tablayout
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() returns non-null here only because onConfigureTab gives every
                // tab a custom view.
                TextView view = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The size is 16sp in both states, so selecting a tab changes only the weight and
                // the text does not shift.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter
        // reports a change in its data.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The layout is inflated with no parent, so the layout params on the XML root are
                // not applied; the tab then sizes the view.
                View inflate = LayoutInflater.from(OptionalEvaluationUpdateActivity.this).inflate(R.layout.item_class_tab, null);
                TextView view = inflate.findViewById(R.id.tab_laber_tv);
                // position runs from 0 to adapter count minus 1. With more pages than titles, this
                // index goes past the end of the array.
                view.setText(tabTitles[position]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tab.setCustomView(inflate);
            }
        });
        tabMediator.attach();
        // Passes false, so the dialog opens on entry only when the preference check allows it.
        showSelfEvalTip(false);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showSelfEvalTip(true);
    }

    /**
     * When always is true, the dialog shows and the preference is left alone. When it is false,
     * the dialog shows only if isFirstOptionalEvaluation() is false, and then
     * markFirstOptionalEvaluation() is called, so later calls with false show nothing as long as
     * that call changes what the check returns.
     */
    public void showSelfEvalTip(boolean always) {
        if (always) {
            new TipDialog.TipDialogBuilder(context)
                    .setTitle("温馨提示")
                    .setMessage("自选评测是选择不同的方法试题进行组卷，然后进行训练，您可以根据自己的薄弱知识点来做针对性的练习哦！")
                    .setConfirmText("我知道了")
                    .setCancelable(false)
                    .build()
                    .show();
        } else if (!AppPrefs.isFirstOptionalEvaluation()) {
            new TipDialog.TipDialogBuilder(context)
                    .setTitle("温馨提示")
                    .setMessage("自选评测是选择不同的方法试题进行组卷，然后进行训练，您可以根据自己的薄弱知识点来做针对性的练习哦！")
                    .setConfirmText("我知道了")
                    .setCancelable(false)
                    .build()
                    .show();
            AppPrefs.markFirstOptionalEvaluation();
        }
    }
}
