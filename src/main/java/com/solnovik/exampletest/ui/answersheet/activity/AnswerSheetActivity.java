/*
 * Shows an answer sheet as a five-column grid and returns the tapped item to the caller as an
 * activity result. initData reads startFrom from the launch extras and chooses one of two
 * presenter requests, each with a one-key JSON body. Results come back through showAnswerSheet or
 * showExercises. Each of these binds a new adapter to the same RecyclerView and sets a click
 * callback that finishes with RESULT_OK. The two kinds of result return different extras: the
 * sheet returns only a position, and the exercise list returns a bundle describing the tapped row.
 */
package com.solnovik.exampletest.ui.answersheet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.answersheet.AnswerSheetAdapter;
import com.solnovik.exampletest.adapter.answersheet.AnswerSheetAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;
import com.solnovik.exampletest.ui.answersheet.contract.AnswerSheetContract;
import com.solnovik.exampletest.ui.answersheet.model.AnswerSheetModel;
import com.solnovik.exampletest.ui.answersheet.presenter.AnswerSheetPresenter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSheetActivity extends BaseActivity<AnswerSheetPresenter> implements
    AnswerSheetContract.View2 {

  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.iv_xBack)
  ImageView toolbar_xBack;
  @BindView(com.luck.picture.lib.R.id.toolbar_title)
  TextView toolbar_title;
  @BindView(R.id.tv_topic)
  TextView tvTopic;
  @BindView(R.id.recycleview)
  RecyclerView recyclerView;

  private void onBackClick(View view) {
    finish();
  }

  /**
   * position is zero-based and must lie within rows. For example, tapping the third of 20 rows
   * returns currentNum 2 and totalTopic 20, together with that row's id and userAnswer.
   */
  private void returnSelectedExercise(List<ExercisesBean.DataBean.RowsBean> rows, int position) {
    Bundle bundle = new Bundle();
    bundle.putInt("currentNum", position);
    bundle.putInt("totalTopic", rows.size());
    bundle.putString("topicId", rows.get(position).getId());
    bundle.putString("userAnswer", rows.get(position).getUserAnswer());
    setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
    finish();
  }

  /**
   * Only the tapped position is returned, under the same currentNum key the exercise path uses.
   */
  private void returnCurrentNum(int currentNum) {
    setResult(Activity.RESULT_OK, new Intent().putExtra("currentNum", currentNum));
    finish();
  }

  @Override
  public void showAnswerSheet(AnswerSheetBean bean) {
    // getData is dereferenced directly, so a bean without data throws here.
    List<AnswerSheetBean.DataBean.RowsBean> rows = bean.getData().getRows();
    AnswerSheetAdapter answerSheetAdapter = new AnswerSheetAdapter(rows);
    answerSheetAdapter.bindToRecyclerView(recyclerView);
    answerSheetAdapter.setSheetItemClickListener(position -> returnCurrentNum(position));
  }

  @Override
  public void showExercises(ExercisesBean bean) {
    List<ExercisesBean.DataBean.RowsBean> rows = bean.getData().getRows();
    AnswerSheetAdapter2 mAdapter2 = new AnswerSheetAdapter2(rows);
    mAdapter2.bindToRecyclerView(recyclerView);
    // The lambda captures rows, so the result is read from the same list the adapter shows.
    mAdapter2.setSheetItemClickListener(position -> returnSelectedExercise(rows, position));
  }

  @Override
  protected AnswerSheetPresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return new AnswerSheetPresenter(new AnswerSheetModel(), this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_answer_sheet;
  }

  @Override
  protected void initData() {
    initToolbar(toolbar);
    toolbar_title.setText(getString(R.string.answer_sheet_title));
    toolbar_xBack.setOnClickListener(view -> onBackClick(view));
    // Five columns, so item 7 (index 6) sits in the second row, second column.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
    // extras is dereferenced without a null check, so this screen must be started with extras. A
    // startFrom value matching none of the three names sends no request and leaves the grid empty.
    Bundle extras = getIntent().getExtras();
    // the launching screen decides which kind of sheet is requested
    String startFrom = extras.getString("startFrom");
    if (TextUtils.equals(startFrom, "ExplainInterviewActivity")) {
      tvTopic.setVisibility(View.VISIBLE);
      tvTopic.setText(extras.getString("content"));
      // Builds a body such as {"dictId":"12"} and passes it to the presenter as a string.
      JSONObject object = new JSONObject();
      try {
        object.put("dictId", extras.getString("dictId"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      mPresenter.submitAnswerSheet(object.toString());
    } else if (TextUtils.equals(startFrom, "ExercisesActivity")
        || TextUtils.equals(startFrom, "AnalysisActivity")) {
      // The topic line is shown only for the interview source, so it is hidden for these two.
      tvTopic.setVisibility(View.GONE);
      JSONObject object = new JSONObject();
      try {
        object.put("interviewCourseId", extras.getString("interviewCourseId"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      mPresenter.loadExercises(object.toString());
    }
  }
}
