/*
 * Lets the user choose how many questions to draw from each method in each exam module, then
 * requests a custom test built from those choices. The presenter passes modules to showModules,
 * which makes one child page per module in a ViewPager with custom tab views. Each child keeps a
 * map from method id to chosen count. updateSelectedCount sums those maps to refresh the colored
 * total and the start button, start turns the same maps into an OptionalTestParam for
 * presenter.loadExam, and showBigTopics opens the resulting test.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionalEvaluationContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter.OptionTrainingAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter.OptionalEvaluationPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.lib_common.widget.SuperButton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseOptionFragment extends BaseFragment<OptionalEvaluationPresenter> implements OptionalEvaluationContract.OptionalEvaluationView {
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.btn_start)
    SuperButton btnStart;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * One ChooseOptionChildFragment per module, in the order the modules arrived; start and
     * updateSelectedCount cast every non-null entry to that type, and the pager adapter shows this
     * same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OptionTrainingAdapter pagerAdapter;
    /**
     * Total of all non-zero method counts across the children, rebuilt from scratch by
     * updateSelectedCount; reset is skipped while it is zero.
     */
    private int selectedCount;

    public static ChooseOptionFragment newInstance() {
        return new ChooseOptionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chooseoption;
    }

    @Override
    protected OptionalEvaluationPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new OptionalEvaluationPresenter(this);
    }

    @Override
    protected void initView(View view) {
        loadData();
    }

    /**
     * Requests the modules, then draws the count right away; while fragments is still empty the
     * total is zero, so the label reads zero and start is disabled.
     */
    private void loadData() {
        presenter.loadModules();
        updateSelectedCount();
    }

    // Runs behind the login check aspect
    @CheckLogin(moduleName = "01150100")
    private void start() {
        // Builds one SelectListBean per child that has at least one non-zero method count, with
        // the child's serial number as its dict id; zero counts are dropped. For example, a child
        // holding {m1=3, m2=0} adds a single method entry, m1 with number 3.
        OptionalTestParam optionalTestParam = new OptionalTestParam();
        optionalTestParam.setType("4");
        List<OptionalTestParam.SelectListBean> selectList = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ChooseOptionChildFragment childFragment = (ChooseOptionChildFragment) fragment;
                HashMap<String, Integer> map = childFragment.getCheckedNumbers();
                OptionalTestParam.SelectListBean selectListBean = new OptionalTestParam.SelectListBean();
                if (map != null) {
                    List<OptionalTestParam.SelectListBean.MethodListBean> methodList = new ArrayList<>();
                    OptionalTestParam.SelectListBean.MethodListBean methodListBean;
                    for (String methodId : map.keySet()) {
                        methodListBean = new OptionalTestParam.SelectListBean.MethodListBean();
                        if (map.get(methodId) == 0)
                            continue;
                        methodListBean.setMethodId(methodId);
                        methodListBean.setNumber(map.get(methodId));
                        methodList.add(methodListBean);
                    }
                    // Only children with a real pick are sent, so an untouched module never shows
                    // up in the request with an empty method list.
                    if (methodList.size() > 0) {
                        selectListBean.setDictId(childFragment.getSerialNumber());
                        selectListBean.setMethodList(methodList);
                        selectList.add(selectListBean);
                    }
                }
            }
            optionalTestParam.setSelectList(selectList);
        }

        // The built test comes back through showBigTopics.
        presenter.loadExam(optionalTestParam);
    }

    /**
     * Adds a child page per module, then wires the tabs; the offscreen page limit equals the
     * module count, so every child stays alive while paging and its counts can still be read.
     */
    @Override
    public void showModules(List<OptionalEvaluationModuleBean> modules) {
        for (OptionalEvaluationModuleBean module : modules) {
            fragments.add(ChooseOptionChildFragment.newInstance(module.getSerialNumber()));
        }
        viewPager.setOffscreenPageLimit(modules.size());

        // setupWithViewPager comes before setAdapter so the tabs are rebuilt from the adapter once
        // it is attached; the custom tab views below are set after that, when the tabs exist.
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter = new OptionTrainingAdapter(getChildFragmentManager(), fragments);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Tab i matches modules.get(i) because fragments were added in module order; a missing tab
        // is skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(modules.get(i).getContent()));
        }
    }

    @Override
    public void showMethods(List<OptionalEvaluationMethodBean> methods) {

    }


    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Adds up every non-null, non-zero count from each child's map, then writes the label and
     * toggles start; a child that returns a null map counts as zero.
     */
    public void updateSelectedCount() {
        selectedCount = 0;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ChooseOptionChildFragment childFragment = (ChooseOptionChildFragment) fragment;
                HashMap<String, Integer> map = childFragment.getCheckedNumbers();
                if (map != null) {
                    for (String methodId : map.keySet()) {
                        if (map.get(methodId) == null || map.get(methodId) == 0)
                            continue;
                        selectedCount += map.get(methodId);
                    }
                }
            }
        }
        if (selectedCount != 0) {
            // The span runs from index 3, past the three-character prefix, to length - 1, before
            // the last character, so only the number is colored. For 12 the text has 6 characters
            // and the span covers indices 3 to 5, the digits "12".
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已选择" + selectedCount + "题");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A00")), 3, spannableStringBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAllCount.setText(spannableStringBuilder);
        } else {
            tvAllCount.setText("已选择0题");
        }
        if (selectedCount > 0)
            btnStart.enable();
        else
            btnStart.disable();
    }

    /**
     * Shows a long toast when the result reports removed duplicates, then opens the test detail
     * screen with the returned topics and exercise key.
     */
    @Override
    public void showBigTopics(List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList, int deleteDuplicateNumber, String mockExerciseKey) {
        if (deleteDuplicateNumber > 0)
            ToastUtils.showLongToast("已为您去除重复题型");
        AppRouter.openXinCeTestDetail(getActivity(), mockExerciseKey,
                "", "", bigTopicList, false, 0);
    }

    /**
     * Start goes through the login-checked start method; reset does nothing while nothing is
     * selected.
     */
    @OnClick({R.id.btn_start, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                start();
                break;
            case R.id.tv_reset:
                if (selectedCount == 0)
                    break;
                // The one-shot observable emits on an io thread but is observed on the main
                // thread, so the children are cleared and the label redrawn on the UI thread;
                // loading shows on subscribe and hides on completion or error.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        emitter.onNext(new Object());
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        for (Fragment fragment : fragments) {
                            if (fragment != null) {
                                ((ChooseOptionChildFragment) fragment).clearSelection();
                            }
                        }
                        // Recounting after clearing brings the total to zero, resets the label and
                        // disables start.
                        updateSelectedCount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

                break;
        }
    }

    /**
     * Inflates the tab item with no parent and puts the module title in its text view, for use as
     * one tab's custom view.
     */
    public View createTabView(String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_class_tab_1, null);
        TextView tv = (TextView) view.findViewById(R.id.item_class_tab_1_tv);
        tv.setText(title);
        return view;
    }

}
