/*
 * Binds the detail-message activity's views: it finds each required view under a root view, stores
 * it in the activity's fields, and attaches click listeners to four views that all forward to the
 * activity's single onViewClicked(View). It keeps its own references to those four clicked views
 * so that unbind() can detach their listeners later. unbind() clears the activity's fields and
 * these references together. Construction must come after the activity's layout is in place, and
 * unbind() may run only once per binding.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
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

public class TestCircleDetailMessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() sees null and throws.
   */
  private TestCircleDetailMessageActivity target;

  /**
   * Held only so unbind() can remove the click listener. The views are found untyped, so their
   * listeners can be detached without knowing their class.
   */
  private View viewLlDelete;

  private View viewAddMore;

  /**
   * The ll_parse and ll_comment views have no field in the activity, so this reference and the
   * next are the only handle on them.
   */
  private View viewLlParse;

  private View viewLlComment;

  @UiThread
  public TestCircleDetailMessageActivity_ViewBinding(TestCircleDetailMessageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCircleDetailMessageActivity_ViewBinding(final TestCircleDetailMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout that drops one of these ids therefore fails
    // at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar ids above are taken from the picture library's R class, while these and the rest
    // come from the app's own R.
    target.ivUser = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.ivZhiding = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_zhiding, "field 'ivZhiding'", ImageView.class);
    target.ivParse = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_parse, "field 'ivParse'", ImageView.class);
    target.tvParseNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_parse_number, "field 'tvParseNumber'", TextView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.widget_comment, "field 'commentBox'", CommentBox2.class);
    // The view is found untyped first, so the same instance both fills the field and receives the
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, com.solnovik.exampletest.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    viewLlDelete = view;
    // All four listeners call the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_member = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_member, "field 'iv_member'", ImageView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
    viewAddMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_parse, "method 'onViewClicked'");
    viewLlParse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_comment, "method 'onViewClicked'");
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCircleDetailMessageActivity target = this.target;
    // Clearing target before touching the fields makes a repeated call fail at once instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvCommentNumber = null;
    target.rvComment = null;
    target.commentBox = null;
    target.ll_delete = null;
    target.iv_member = null;
    target.add_more = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewLlParse.setOnClickListener(null);
    viewLlParse = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
  }
}
