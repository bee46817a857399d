/*
 * Copies the activity's views into its @BindView fields and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one looks each id up in the
 * given source view. Each lookup fails rather than leave a field null when an id is missing or has
 * the wrong type. unbind nulls every field and drops the target, so a second call throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;
import com.solnovik.lib_common.widget.SuperButton;

public class ResultsStatisticalActivity_ViewBinding implements Unbinder {
  private ResultsStatisticalActivity target;

  /**
   * The decor view holds the whole window content, so every id in the activity's layout can be
   * found from it.
   */
  @UiThread
  public ResultsStatisticalActivity_ViewBinding(ResultsStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsStatisticalActivity_ViewBinding(ResultsStatisticalActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", CustomTitleLayout.class);
    target.tvRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tvRatings'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.rvSheet = Utils.findRequiredViewAsType(source, R.id.rv_sheet, "field 'rvSheet'", RecyclerView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseProfile = Utils.findRequiredViewAsType(source, R.id.tv_course_profile, "field 'tvCourseProfile'", TextView.class);
    target.ivTeachHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_teach_headphoto, "field 'ivTeachHeadphoto'", ImageView.class);
    // vLine is a plain View, so it is looked up without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvStudents = Utils.findRequiredViewAsType(source, R.id.tv_students, "field 'tvStudents'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnAllParsing = Utils.findRequiredViewAsType(source, R.id.btn_all_parsing, "field 'btnAllParsing'", SuperButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsStatisticalActivity target = this.target;
    // Clearing the target first marks these bindings as spent, so a later unbind reaches this
    // throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvRatings = null;
    target.tvUseTime = null;
    target.tvRightNum = null;
    target.tvCorrect = null;
    target.rvSheet = null;
    target.tvCourseName = null;
    target.tvCourseProfile = null;
    target.ivTeachHeadphoto = null;
    target.vLine = null;
    target.tvStudents = null;
    target.tvPrice = null;
    target.btnAllParsing = null;
    target.scrollView = null;
  }
}
