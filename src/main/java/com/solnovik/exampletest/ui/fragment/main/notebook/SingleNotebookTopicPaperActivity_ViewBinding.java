/*
 * Connects SingleNotebookTopicPaperActivity to its layout. The constructor finds each view by id
 * under a root view, casts it into the activity's fields, and gives nine of them click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields, the listeners and
 * the stored target, and it can run only once. Views that have listeners are also kept in this
 * class's own fields so that unbind can detach them after the activity's fields are cleared.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SingleNotebookTopicPaperActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses its null state to detect a second
     * call.
     */
    private SingleNotebookTopicPaperActivity target;

    /**
     * Each click view is held here because five of them (iv_left, iv_more, tv_scratch_paper,
     * fl_corresponding_course, fl_find_the_problem) have no field in the activity, so unbind could
     * not reach them otherwise.
     */
    private View viewPostedCommend;
    private View viewSeeSolution;
    private View viewCollection;
    private View viewMistakeTagConfirm;
    private View viewLeft;
    private View viewMore;
    private View viewScratchPaper;
    private View viewCorrespondingCourse;
    private View viewFindTheProblem;

    @UiThread
    public SingleNotebookTopicPaperActivity_ViewBinding(SingleNotebookTopicPaperActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found; the layout must already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleNotebookTopicPaperActivity_ViewBinding(final SingleNotebookTopicPaperActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that quotes the field description when the id
        // is missing or the view has another type, so a layout mismatch shows up at bind time
        // rather than as a later null.
        target.tvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
        target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.flCommentCount = Utils.findRequiredViewAsType(source, R.id.fl_comment_count, "field 'flCommentCount'", FrameLayout.class);
        target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.llSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'llSolution'", LinearLayout.class);
        // This one local is reused for each clickable view, carrying the found view into both the
        // field cast and the listener setup.
        View view;
        // Finding and casting happen as separate steps here so that the same found view can also
        // be given a listener; the description names both the field and the method for error
        // messages.
        target.tvPostedCommend = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_posted_commend, "field 'tvPostedCommend' and method 'onViewClicked'"), R.id.tv_posted_commend, "field 'tvPostedCommend'", TextView.class);
        viewPostedCommend = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.flSeeSolution = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'flSeeSolution' and method 'onViewClicked'"), R.id.fl_see_solution, "field 'flSeeSolution'", FrameLayout.class);
        viewSeeSolution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llSolutionDetail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'llSolutionDetail'", LinearLayout.class);
        target.tvCollection = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'"), R.id.tv_collection, "field 'tvCollection'", TextView.class);
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rlMistakeTag = Utils.findRequiredViewAsType(source, R.id.rl_mistake_tag, "field 'rlMistakeTag'", RecyclerView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.tvMisTakeDraggable = Utils.findRequiredViewAsType(source, R.id.tv_mistake_draggable, "field 'tvMisTakeDraggable'", TextView.class);
        target.tvMisTake = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tvMisTake' and method 'onViewClicked'"), R.id.tv_mistake_tag_confirm, "field 'tvMisTake'", TextView.class);
        viewMistakeTagConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        // These ids have a click handler but no field, so only the listener is attached and the
        // view is stored locally.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
        viewScratchPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_corresponding_course, "method 'onViewClicked'");
        viewCorrespondingCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_find_the_problem, "method 'onViewClicked'");
        viewFindTheProblem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleNotebookTopicPaperActivity target = this.target;
        // The target is cleared before anything else, so a second unbind throws here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields gets null, so view access must not
        // happen after unbind.
        target.tvAnswerSheet = null;
        target.tvSources = null;
        target.tvTopic = null;
        target.tvCorrect = null;
        target.tvSolution = null;
        target.tvCommentCount = null;
        target.flCommentCount = null;
        target.rvCommend = null;
        target.llComment = null;
        target.llSolution = null;
        target.tvPostedCommend = null;
        target.flSeeSolution = null;
        target.llSolutionDetail = null;
        target.tvCollection = null;
        target.rlMistakeTag = null;
        target.rlComment = null;
        target.tvMisTakeDraggable = null;
        target.tvMisTake = null;
        target.rvAnswer = null;

        // Each stored view loses its listener before its reference is dropped, which also covers
        // the views the activity holds no field for.
        viewPostedCommend.setOnClickListener(null);
        viewPostedCommend = null;
        viewSeeSolution.setOnClickListener(null);
        viewSeeSolution = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewMistakeTagConfirm.setOnClickListener(null);
        viewMistakeTagConfirm = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewScratchPaper.setOnClickListener(null);
        viewScratchPaper = null;
        viewCorrespondingCourse.setOnClickListener(null);
        viewCorrespondingCourse = null;
        viewFindTheProblem.setOnClickListener(null);
        viewFindTheProblem = null;
    }
}
