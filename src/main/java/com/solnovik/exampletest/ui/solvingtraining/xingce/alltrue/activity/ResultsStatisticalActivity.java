/*
 * Shows a results screen whose answer sheet is a five-column grid of 25 generated entries.
 * initData only schedules setUpViews one second later. setUpViews applies a bold asset typeface to
 * the score texts, builds the AnswerSheetAdapter and the grid, then calls loadSheetData, which
 * needs that adapter to exist, and finally reveals the scroll view. The view fields are filled
 * from their @BindView ids.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.AnswerSheetBean;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter.AnswerSheetAdapter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration;
import com.solnovik.lib_common.widget.CustomTitleLayout;
import com.solnovik.lib_common.widget.SuperButton;

import java.util.ArrayList;
import java.util.List;

public class ResultsStatisticalActivity extends BaseActivity {

	@BindView(R.id.title_layout)
	CustomTitleLayout titleLayout;
	@BindView(R.id.tv_ratings)
	TextView tvRatings;
	@BindView(R.id.tv_use_time)
	TextView tvUseTime;
	@BindView(R.id.tv_right_num)
	TextView tvRightNum;
	@BindView(R.id.tv_correct)
	TextView tvCorrect;
	@BindView(R.id.rv_sheet)
	RecyclerView rvSheet;
	@BindView(R.id.tv_course_name)
	TextView tvCourseName;
	@BindView(R.id.tv_course_profile)
	TextView tvCourseProfile;
	@BindView(R.id.iv_teach_headphoto)
	ImageView ivTeachHeadphoto;
	@BindView(R.id.v_line)
	View vLine;
	@BindView(R.id.tv_students)
	TextView tvStudents;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.btn_all_parsing)
	SuperButton btnAllParsing;
	@BindView(R.id.scrollView)
	NestedScrollView scrollView;

	private AnswerSheetAdapter sheetAdapter;
	private int selectedIndex = 1;
	private static final int VIEW_TYPE_ONE = 1;
	private static final int VIEW_TYPE_TWO = 2;

	/**
	 * Builds a single-state list whose empty state array matches every view state, so the content
	 * colour is black whether the view is pressed, enabled or otherwise.
	 */
	private ColorStateList blackColorStateList() {
		int[][] states = {{}};
		int[] colors = {getResources().getColor(R.color.black)};//内容颜色
		ColorStateList stateList = new ColorStateList(states, colors);
		return stateList;
	}

	private ColorStateList whiteColorStateList() {
		int[][] states = {{}};
		int[] colors = {getResources().getColor(R.color.white)};//内容颜色
		ColorStateList stateList = new ColorStateList(states, colors);
		return stateList;
	}

	@Override
	protected void initImmersionBar() {
		ImmersionBar.with(this)
				.statusBarColor(R.color.base_blue)
				.keyboardEnable(true)
				.statusBarDarkFont(false)
				.navigationBarDarkIcon(true)
				.init();
	}

	/**
	 * Fills the adapter with 25 entries numbered 1 to 25. Even indices get right type 2, and odd
	 * indices divisible by 3 (3, 9, 15, 21) get type 3. The rest keep whatever default the bean
	 * has: i=0 gives position 1 with type 2, i=3 gives position 4 with type 3, and i=1 gives
	 * position 2 untouched. It uses sheetAdapter, so it must run after setUpViews creates it.
	 */
	private void loadSheetData() {
		List<AnswerSheetBean> dataList = new ArrayList<>();
		for (int i = 0; i < 25; i++) {
			AnswerSheetBean answerSheetBean = new AnswerSheetBean();
			answerSheetBean.setPosition(i + 1);
			if (i % 2 == 0) {
				answerSheetBean.setRightType(2);
			} else if (i % 3 == 0) {
				answerSheetBean.setRightType(3);
			}
			dataList.add(answerSheetBean);
		}
		sheetAdapter.setNewData(dataList);
	}

	@Override
	protected void initData() {
		scheduleLoad();
	}

	private void scheduleLoad() {
		// Because of the 1000 ms delay, sheetAdapter stays null until this callback runs. The
		// Handler posts to the looper of the thread that creates it.
		new Handler().postDelayed(() -> setUpViews(), 1000);
	}

	private void setUpViews() {
		Typeface typeFaceBold = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
		tvRatings.setTypeface(typeFaceBold);
		tvRightNum.setTypeface(typeFaceBold);
		tvCorrect.setTypeface(typeFaceBold);

		sheetAdapter = new AnswerSheetAdapter();
		// Five columns with 25 entries gives five full rows, and the decoration gets the same span
		// count so its spacing matches the grid.
		rvSheet.setLayoutManager(new GridLayoutManager(context, 5));
		rvSheet.addItemDecoration(new GridSpacingItemDecoration(5,
				MediaViewUtils.dipToPx(30.0F), MediaViewUtils.dipToPx(10.0F), false));
		rvSheet.setAdapter(sheetAdapter);

		loadSheetData();

		scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_results_statistical;
	}

	/**
	 * No presenter is created for this screen.
	 */
	@Override
	protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
		return null;
	}
}
