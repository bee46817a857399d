/*
 * Runs the wrong-question notebook screen: a two-column grid of labels at the top, a stack of list
 * fragments below it, and a tag popup for filtering. On start the presenter is asked for labels.
 * returnWrongQuestionLabel, or showError if the request fails, builds the grid and the fragments
 * from a fixed label list. A grid click swaps the visible fragment through changeFragment, which
 * tracks the current one in currentTabIndex. The title-bar button asks for tags;
 * returnWrongQuestionTag stores them in dataList and opens the popup, whose tag taps edit
 * selectedList and whose confirm button hands that list to the fragment at currentTabIndex.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.CxeTrainingTypeAdapter2;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment.WrongQuestionListFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements the contract's View, but only the label and tag callbacks and showError do any work
 * here.
 */
public class WrongQuestionBookActivity1 extends BaseActivity<WrongQuestionBookPresenter> implements WrongQuestionBookConstract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;

    @BindView(R.id.rv_type)
    RecyclerView rvType;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.ll_commontitle)
    LinearLayout ll_commontitle;



    /**
     * Index into fragmentsList of the fragment now shown. It starts at 0 and changeFragment
     * updates it after each switch; the popup's confirm button filters the fragment at this index.
     */
    private int currentTabIndex;
    private static final String Tag = "WrongQuestionBookActivity1";

    /**
     * Index 0 holds the all-labels list with an empty id, and label i of the data sits at index i
     * + 1. Only initFragment fills it, appending without clearing first.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();

    /**
     * Null until showPopwindow first runs; dispatchTouchEvent and both popup buttons read it.
     */
    CustomPopWindow customPopWindow;

    /**
     * Tag texts picked in the popup. Only the tag click listener adds or removes entries, so picks
     * carry over from one popup to the next.
     */
    private List<String> selectedList = new ArrayList<>();
    /**
     * Tags from the last successful tag response. showPopwindow gives it to MyTagAdapter and looks
     * up tapped positions in it.
     */
    private List<String> dataList;


    /**
     * Set anew by every showPopwindow call; MyTagAdapter inflates its tag views against it.
     */
    private TagFlowLayout tagFlowLayout;



    /**
     * Starts this activity from any context; a null context is ignored without an error.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookActivity1.class);
        context.startActivity(intent);
    }

    /**
     * Sets the toolbar and title, then makes the share text view visible in a fixed blue and uses
     * it as the button that loads tags.
     */
    private void initTitle() {
        setToolBar(toolbar);
        toolbar_title.setText("错题本");
        tv_share.setText("换一批");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#4D9AFA"));
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply arrives in returnWrongQuestionTag, which opens the popup only when the
                // tag list is non-empty.
                mPresenter.requestWrongQuestionTag(Constants.Find_error_label, "{}");
            }
        });
    }


    /**
     * Builds a fresh popup from R.layout.pop_tag on every call and shows it below the title bar.
     * It depends on dataList having been set by returnWrongQuestionTag.
     */
    public void showPopwindow() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_tag, null);
        tagFlowLayout = contentView.findViewById(R.id.id_flowlayout);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_select = contentView.findViewById(R.id.tv_select);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // Dismisses first, then logs every loaded tag, not only the picked ones, and
                // passes selectedList to the fragment at currentTabIndex. Nothing is filtered
                // while dataList is null, and a JSONException from the filter is only printed.
                customPopWindow.dismiss();
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        LogUtil.e("ssss", "选中了" + dataList.get(i));
                    }
                    WrongQuestionListFragment listFragment = (WrongQuestionListFragment) fragmentsList.get(currentTabIndex);
                    try {
                        listFragment.filterWrongTAG(selectedList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        });
        // Toggles the tapped tag in selectedList: if the view is not selected when the callback
        // runs, its text is added, otherwise it is removed.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (!view.isSelected()) {

                Toast.makeText(WrongQuestionBookActivity1.this, dataList.get(position), Toast.LENGTH_SHORT).show();
                selectedList.add(dataList.get(position));

            } else {
                Toast.makeText(WrongQuestionBookActivity1.this, "没有选中", Toast.LENGTH_SHORT).show();
                selectedList.remove(dataList.get(position));
            }
            return true;
        });
        tagFlowLayout.setAdapter(new MyTagAdapter(dataList));
        // size(-1, -2) gives match-parent width and wrap-content height. Outside touches are off,
        // the screen behind is dimmed to alpha 0.7, and the popup sits 10 pixels below
        // ll_commontitle.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .enableOutsideTouchable(false)
                .setBgDarkAlpha(0.7f)
                .size(-1, -2)
                .create()
                .showAsDropDown(ll_commontitle, 0, 10);
    }

    /**
     * Creates a leading all-labels fragment and one list fragment per label, then shows the first.
     * With one label, the list holds two fragments: index 0 for all and index 1 for that label.
     */
    private void initFragment(List<WrongQuestionLabel.DataBean> dataBeans) {
        fragmentsList.add(WrongQuestionListFragment.getInstance(0, "全部", ""));
        for (int i = 0; i < dataBeans.size(); i++) {
            fragmentsList.add(WrongQuestionListFragment.getInstance(i + 1, dataBeans.get(i).getValue_(), dataBeans.get(i).getId_()));
        }
        changeFragment(0);
    }

    /**
     * Hides the current fragment. On first use it adds the target to fl_container under the tag
     * "fragment" plus its position, then shows it and commits. currentTabIndex is updated last so
     * that the next switch hides this fragment.
     */
    private void changeFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(position) != null) {
            if (!fragmentsList.get(position).isAdded()) {
                // Also checks the fragment manager by tag, so a fragment already registered there
                // is not added again.
                if (getSupportFragmentManager().findFragmentByTag(fragmentsList.get(position).getTag()) == null) {
                    transaction.add(R.id.fl_container, fragmentsList.get(position), "fragment" + position);
                }
            }
            transaction.show(fragmentsList.get(position)).commit();
        }
        currentTabIndex = position;

    }


    /**
     * The answer comes back in returnWrongQuestionLabel, or in showError if the request fails.
     */
    private void initCourse() {
        mPresenter.requestWrongQuestionLabel(Constants.Find_error_label, "{}");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book_main;
    }


    /**
     * Wires the title first, then sends the label request whose reply builds the grid and the
     * fragments.
     */
    @Override
    protected void initView() {
        initTitle();
        initCourse();
    }

    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * While the popup is showing, every touch meant for the activity window is dropped by
     * returning false without dispatching. The screen behind cannot be used until the popup is
     * dismissed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (null != customPopWindow && customPopWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel label) {
        // Only state 1 counts as success; any other state shows the server message and builds
        // nothing.
        if (label.getState() == 1) {

            // A fixed label list is shown instead of the labels returned by the server
            WrongQuestionLabel wrongQuestionLabel =
                    new Gson().fromJson("{\n" +
                            "    \"data\": [\n" +
                            "        {\n" +
                            "            \"id_\": \"00000000000000000001000100010000\",\n" +
                            "            \"value_\": \"常识判断\"\n" +
                            "        }\n" +
                            "    ],\n" +
                            "    \"msg\": \"成功\",\n" +
                            "    \"state\": 1\n" +
                            "}", label.getClass());
            // Grid and fragments are built from the same data list, and the click position goes
            // straight to changeFragment as a fragmentsList index.
            GridLayoutManager manager = new GridLayoutManager(WrongQuestionBookActivity1.this, 2);
            rvType.setLayoutManager(manager);
            CxeTrainingTypeAdapter2 trainingTypeAdapter = new CxeTrainingTypeAdapter2(wrongQuestionLabel.getData());
            rvType.setAdapter(trainingTypeAdapter);
            initFragment(wrongQuestionLabel.getData());
            trainingTypeAdapter.setOnMyCheckListener(new CxeTrainingTypeAdapter2.OnMyItemListener() {
                @Override
                public void onMyItemClick(WrongQuestionLabel.DataBean item, int position) {
                    changeFragment(position);
                    Log.e("aaaa", "position" + position);
                }
            });
        } else {

            T.showShort(label.getMsg());
        }
    }


    /**
     * Supplies the popup's tag views: each string in the list becomes one TextView inflated from
     * R.layout.tv.
     */
    public class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String o) {
            // Inflated with tagFlowLayout as the parent for layout params, but not attached here.
            TextView tv = (TextView) LayoutInflater.from(WrongQuestionBookActivity1.this).inflate(R.layout.tv, tagFlowLayout, false);
            tv.setText(o);
            return tv;
        }
    }

    /**
     * The remaining contract callbacks are left empty; this screen reacts only to labels, tags and
     * errors.
     */
    @Override
    public void returnWrongQuestionContent(WrongQuestionList list) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList list) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult list) {

    }

    @Override
    public void returnDeletePracticeList(BaseResult list) {

    }

    @Override
    public void returnWrongPracticeList(WrongPracticeList list) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 list) {

    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList list) {

    }

    /**
     * Stores the tags and opens the popup. An empty list shows only a toast, so no popup appears;
     * a non-1 state shows the server message.
     */
    @Override
    public void returnWrongQuestionTag(WrongQuestionTag list) {
        if (list.getState() == 1) {
            dataList = list.getData();
            if (dataList.size() == 0) {
                T.showShort("没有错题标签");
                return;
            }
            showPopwindow();
        } else {

            T.showShort(list.getMsg());
        }
    }

    /**
     * After the base error handling, runs the same grid, fragment and click-listener setup as
     * returnWrongQuestionLabel, so the screen still gets its tabs when the label request fails.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Falls back to a fixed label list when the request fails
        WrongQuestionLabel wrongQuestionLabel =
                new Gson().fromJson("{\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "            \"id_\": \"00000000000000000001000100010000\",\n" +
                        "            \"value_\": \"最近错题\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"msg\": \"成功\",\n" +
                        "    \"state\": 1\n" +
                        "}", WrongQuestionLabel.class);
        GridLayoutManager manager = new GridLayoutManager(WrongQuestionBookActivity1.this, 2);
        rvType.setLayoutManager(manager);
        CxeTrainingTypeAdapter2 trainingTypeAdapter = new CxeTrainingTypeAdapter2(wrongQuestionLabel.getData());
        rvType.setAdapter(trainingTypeAdapter);
        initFragment(wrongQuestionLabel.getData());
        trainingTypeAdapter.setOnMyCheckListener(new CxeTrainingTypeAdapter2.OnMyItemListener() {
            @Override
            public void onMyItemClick(WrongQuestionLabel.DataBean item, int position) {
                changeFragment(position);
                Log.e("aaaa", "position" + position);
            }
        });
    }




}
