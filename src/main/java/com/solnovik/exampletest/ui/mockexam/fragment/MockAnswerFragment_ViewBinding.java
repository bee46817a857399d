/*
 * Looks up MockAnswerFragment's views under a given root and stores them in the fragment's fields;
 * a required view that is missing or of the wrong type makes the constructor throw.
 * fl_see_solution, tv_mistake_tag_confirm and tv_title1 also forward their clicks to the
 * fragment's single onViewClicked, which must tell them apart by view id. unbind() reverses this:
 * it nulls each field, detaches the three listeners and refuses to run a second time.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;

public class MockAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind(), which uses null as its
     * already-cleared marker.
     */
    private MockAnswerFragment target;

    /**
     * These three fields keep the clickable views reachable after unbind() has nulled the
     * fragment's own fields, so the listeners can still be removed.
     */
    private View seeSolutionView;
    private View mistakeTagConfirmView;
    private View title1View;

    /**
     * There is no single-argument constructor, so the caller must pass the root whose subtree
     * holds every bound id.
     */
    @UiThread
    public MockAnswerFragment_ViewBinding(final MockAnswerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the type does not match. Removing any of these ids from the layout therefore
        // breaks binding.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
        // The field ratingBar is bound to id custom_ratingbar1, so renaming that id in the layout
        // must be matched here.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
        target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
        target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
        target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
        // Each clickable view is kept in its own field so unbind() can detach the listener, which holds
        // the fragment.
        view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
        // The view is fetched untyped first because the listener and seeSolutionView need it, and
        // castView then checks its type for the fragment field.
        target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
        seeSolutionView = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind() clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
        target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
        // Same pattern as fl_see_solution: the view is kept in mistakeTagConfirmView, and clicks
        // go to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
        target.tv_mistake_tag_confirm = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
        mistakeTagConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
        target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
        // With this third registration, any view passed to onViewClicked from these bindings is
        // one of fl_see_solution, tv_mistake_tag_confirm or tv_title1.
        view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tv_title1' and method 'onViewClicked'");
        target.tv_title1 = Utils.castView(view, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        title1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining fields are plain lookups with no listener, so unbind() only nulls them.
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
        target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
        target.addTips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'addTips'", AddNoteTipsView.class);
        target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
        target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
        target.comment_multipleStatusView = Utils.findRequiredViewAsType(source, R.id.comment_multipleStatusView, "field 'comment_multipleStatusView'", MultipleStatusView.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
        // commentBox1 is bound to id widget_comment, not to an id matching its name.
        target.commentBox1 = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
        target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws. target is nulled first, so after any call unbind() cannot run again.
        MockAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor has a matching null here; a field added there without
        // one here keeps its view referenced from the fragment after unbind().
        target.tvNumber = null;
        target.tvAll = null;
        target.tvTopic = null;
        target.tv_type = null;
        target.rvAnswer = null;
        target.tv_correct = null;
        target.ratingBar = null;
        target.tv_material = null;
        target.tv_solution = null;
        target.tv_method1 = null;
        target.fl_see_solution = null;
        target.ll_solution_detail = null;
        target.rvTest = null;
        target.tv_mistake_tag_confirm = null;
        target.rv_picture = null;
        target.rv_parsing_picture = null;
        target.tv_title1 = null;
        target.editText1 = null;
        target.tv_add1 = null;
        target.addTips = null;
        target.my_scrollview = null;
        target.rvCommend = null;
        target.comment_multipleStatusView = null;
        target.et_msg = null;
        target.commentBox1 = null;
        target.ll_material_layout = null;

        // Listeners are removed through the saved view fields, because the fragment's copies are
        // already null at this point.
        seeSolutionView.setOnClickListener(null);
        seeSolutionView = null;
        mistakeTagConfirmView.setOnClickListener(null);
        mistakeTagConfirmView = null;
        title1View.setOnClickListener(null);
        title1View = null;
    }
}
