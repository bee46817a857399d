/*
 * Connects a NotebookBasisTopicFragment to its inflated layout. Each bound field is looked up by
 * id under the source view, and seven clickable views get a listener that forwards to the
 * fragment's onViewClicked. A view that is both a field and a click target is found once, cast to
 * the field's type and also kept in a private field here; three click targets have no fragment
 * field and are kept only here. unbind nulls every fragment field and detaches every listener, and
 * it may run only once.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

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

public class NotebookBasisTopicFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the bindings as already released.
     */
    private NotebookBasisTopicFragment target;

    /**
     * Each of these keeps a clickable view so that unbind can remove its listener, including the
     * next-question, corresponding-course and find-the-problem views, which the fragment has no
     * field for.
     */
    private View tvPostedCommendView;
    private View flSeeSolutionView;
    private View tvMistakeTagConfirmView;
    private View flJoinFeaturedView;
    private View tvNextQuestionView;
    private View flCorrespondingCourseView;
    private View flFindTheProblemView;

    /**
     * Every lookup throws through Utils when an id is missing under source or its view has another
     * class, so the layout must contain all of these ids.
     */
    @UiThread
    public NotebookBasisTopicFragment_ViewBinding(final NotebookBasisTopicFragment target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tvNumber'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
        target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.flCommentCount = Utils.findRequiredViewAsType(source, R.id.fl_comment_count, "field 'flCommentCount'", FrameLayout.class);
        target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.llSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'llSolution'", LinearLayout.class);
        View view;
        // The description names both the field and the method, so a lookup failure points to both
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_posted_commend, "field 'tvPostedCommend' and method 'onViewClicked'");
        // castView checks the found view against the field's type, and the same View is then kept
        // for unbinding.
        target.tvPostedCommend = Utils.castView(view, R.id.tv_posted_commend, "field 'tvPostedCommend'", TextView.class);
        tvPostedCommendView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'flSeeSolution' and method 'onViewClicked'");
        target.flSeeSolution = Utils.castView(view, R.id.fl_see_solution, "field 'flSeeSolution'", FrameLayout.class);
        flSeeSolutionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSolutionDetail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'llSolutionDetail'", LinearLayout.class);
        target.rlMistakeTag = Utils.findRequiredViewAsType(source, R.id.rl_mistake_tag, "field 'rlMistakeTag'", RecyclerView.class);
        target.tvMisTakeDraggable = Utils.findRequiredViewAsType(source, R.id.tv_mistake_draggable, "field 'tvMisTakeDraggable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tvMisTake' and method 'onViewClicked'");
        target.tvMisTake = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tvMisTake'", TextView.class);
        tvMistakeTagConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_join_featured, "field 'flJoinFeatured' and method 'onViewClicked'");
        target.flJoinFeatured = Utils.castView(view, R.id.fl_join_featured, "field 'flJoinFeatured'", FrameLayout.class);
        flJoinFeaturedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        // Click-only id: no fragment field receives this view, only the listener and the private
        // reference here.
        view = Utils.findRequiredView(source, R.id.tv_next_question, "method 'onViewClicked'");
        tvNextQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_corresponding_course, "method 'onViewClicked'");
        flCorrespondingCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_find_the_problem, "method 'onViewClicked'");
        flFindTheProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NotebookBasisTopicFragment target = this.target;
        // A second unbind throws here instead of failing later on view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.tvNumber = null;
        target.tvAll = null;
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
        target.rlMistakeTag = null;
        target.tvMisTakeDraggable = null;
        target.tvMisTake = null;
        target.rlComment = null;
        target.flJoinFeatured = null;
        target.rvAnswer = null;

        // Removing the listeners stops these views from holding the fragment through the
        // forwarding callbacks.
        tvPostedCommendView.setOnClickListener(null);
        tvPostedCommendView = null;
        flSeeSolutionView.setOnClickListener(null);
        flSeeSolutionView = null;
        tvMistakeTagConfirmView.setOnClickListener(null);
        tvMistakeTagConfirmView = null;
        flJoinFeaturedView.setOnClickListener(null);
        flJoinFeaturedView = null;
        tvNextQuestionView.setOnClickListener(null);
        tvNextQuestionView = null;
        flCorrespondingCourseView.setOnClickListener(null);
        flCorrespondingCourseView = null;
        flFindTheProblemView.setOnClickListener(null);
        flFindTheProblemView = null;
    }
}
