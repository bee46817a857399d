/*
 * Looks up the activity's views in its layout and stores them in its package-visible fields. It
 * also attaches click handling to the five views named in onViewClicked's @OnClick, and each click
 * goes through a DebouncingOnClickListener into target.onViewClicked. The clickable views are also
 * kept here so unbind can detach their listeners. unbind then nulls every field it set and may run
 * only once.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox2;
import com.solnovik.exampletest.widget.ninegrideview.NineGridView;
import com.luck.picture.lib.R;

public class TestCircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TestCircleDetailActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View ivUserView;

  private View llDeleteView;

  private View addMoreView;

  private View llParseView;

  private View llCommentView;

  @UiThread
  public TestCircleDetailActivity_ViewBinding(TestCircleDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCircleDetailActivity_ViewBinding(final TestCircleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // toolbar and toolbar_title resolve through the imported R class, while every other id is
    // resolved through com.solnovik.exampletest.R written out in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws an exception naming the field and method when the layout lacks the
    // id; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, com.solnovik.exampletest.R.id.iv_user, "field 'ivUser'", ImageView.class);
    ivUserView = view;
    // The debouncing listener filters rapid repeat clicks before handing the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.ivZhiding = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_zhiding, "field 'ivZhiding'", ImageView.class);
    target.ivParse = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_parse, "field 'ivParse'", ImageView.class);
    target.tvParseNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_parse_number, "field 'tvParseNumber'", TextView.class);
    target.ivCommit = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.widget_comment, "field 'commentBox'", CommentBox2.class);
    target.et_msg = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_msg, "field 'et_msg'", EditText.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, com.solnovik.exampletest.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_member = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_member, "field 'iv_member'", ImageView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_parse and ll_comment have no field in the activity; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_parse, "method 'onViewClicked'");
    llParseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_comment, "method 'onViewClicked'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCircleDetailActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set in the activity, so the activity no longer holds the
    // layout's views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.nineGrid = null;
    target.ivZhiding = null;
    target.ivParse = null;
    target.tvParseNumber = null;
    target.ivCommit = null;
    target.tvCommentNumber = null;
    target.rvComment = null;
    target.commentBox = null;
    target.et_msg = null;
    target.ll_delete = null;
    target.iv_member = null;
    target.add_more = null;

    // Each listener is removed before its view is dropped, so the view no longer calls back into
    // the released activity.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    llParseView.setOnClickListener(null);
    llParseView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
  }
}
