/*
 * Shows another user's friend-circle posts from FriendCircleBean.DataBean entries that setData
 * copies into the adapter. Binding writes the post content, avatar, creation time and a display
 * name, and it wires the row's CommentContentsLayout to three listener objects shared by all rows.
 * It also sets a praise-bar callback for each row. That callback's comment action is the only path
 * shown that reaches outside code: it calls the KbCommentClickListener set through
 * setKbCommentClickListener with the bound position and the poster's login name, passing null for
 * the other arguments.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.ImagesLayout;
import com.solnovik.exampletest.widget.KBDynamicPraiseLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 他人 动态
 * </pre>
 */
public class HimKbDynamicAdapter2 extends BaseItemClickAdapter<FriendCircleBean.DataBean, HimKbDynamicAdapter2.Holder> {

  /**
   * Private copy of the posts; position i binds dataBeans.get(i).
   */
  private final List<FriendCircleBean.DataBean> dataBeans = new ArrayList<>();
  private Context context;
  /**
   * Public, and also set through setKbCommentClickListener. It is read when the comment action
   * fires, so setting it after binding still takes effect.
   */
  public KbCommentClickListener kbCommentClickListener;

  public HimKbDynamicAdapter2(Context context) {
    this.context = context;

  }

  /**
   * Null clears the rows; otherwise the caller's entries are copied, then every row is redrawn.
   */
  public void setData(List<FriendCircleBean.DataBean> l) {
    dataBeans.clear();
    if (l != null) {
      dataBeans.addAll(l);
    }
    notifyDataSetChanged();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_him_kb_dynamic_images1, null, false));

  }

  /**
   * Written by each onBindViewHolder call with that row's itemView, so it holds whichever row was
   * bound most recently.
   */
  private View view;
  /**
   * These three listener objects are created once per adapter and handed to the comment layout of
   * every row.
   */
  private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
    @Override
    public void onCommentItemClicked(@NonNull CommentItem comment, CharSequence commentText) {

    }
  };
  private CommentContentsLayout.OnCommentItemClickListener onCommentItemClickListener = new CommentContentsLayout.OnCommentItemClickListener() {
    @Override
    public void onCommentWidgetClick(@NonNull CommentWidget commentWidget) {
      commentWidget.getData();
    }
  };
  /**
   * A long press shows a short toast and returns false.
   */
  private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
    @Override
    public boolean onCommentWidgetLongClick(@NonNull CommentWidget commentWidget) {
      ToastUtils.showShortToast("点击的用户 长按");
      return false;
    }
  };

  @Override
  public void onBindViewHolder(Holder holder, int position) {

    view = holder.itemView;
    // Each bind resets the comment layout's mode and listeners, so a recycled holder gets the same
    // setup as a new one.
    holder.commentLayout.setMode(0);
    holder.commentLayout.setOnCommentItemClickListener(onCommentItemClickListener);

    holder.commentLayout.setOnCommentItemLongClickListener(onCommentItemLongClickListener);

    holder.commentLayout.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);

    holder.value.setText(dataBeans.get(position).getMoment_message().getContent_());

    RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user);
    // The user icon doubles as placeholder and error image, and dontAnimate shows the result
    // without a transition.
    Glide.with(holder.itemView.getContext()).load(dataBeans.get(position).getUser_message().getPicture_()).apply(options).into(holder.userIcon);

    holder.time.setText(dataBeans.get(position).getMoment_message().getCreate_time_());

    // TextUtils.isEmpty treats null and "" alike, so a user whose user name is "" or null shows
    // the login name instead.
    if (!TextUtils.isEmpty(dataBeans.get(position).getUser_message().getUser_name_())) {
      holder.userName.setText(dataBeans.get(position).getUser_message().getUser_name_());

    } else {
      holder.userName.setText(dataBeans.get(position).getUser_message().getLogin_name_());

    }

    holder.ll_item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (kbCommentClickListener != null) {

        }
      }
    });

    // A new callback is set on each bind and captures this bind's position; only comment() acts.
    holder.kbDynamicPraiseLayout.setCallback(new KBDynamicPraiseLayout.Callback() {
      @Override
      public void praise() {

      }

      @Override
      public void reward() {

      }

      @Override
      public void delete() {

      }

      @Override
      public void comment() {
        // Shows a short toast first, then reports the captured position and the login name, with
        // null for the view, comment entry and widget arguments.
        if (kbCommentClickListener != null) {
          T.showShort("评论");
          kbCommentClickListener.comment(null, null, position, null, dataBeans.get(position).getUser_message().getLogin_name_());
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return dataBeans.size();
  }

  public KbCommentClickListener getKbCommentClickListener() {
    return kbCommentClickListener;
  }

  public void setKbCommentClickListener(KbCommentClickListener kbCommentClickListener) {
    this.kbCommentClickListener = kbCommentClickListener;
  }

  /**
   * Receives a view, a comment entry, the row position, a comment widget and a user name; this
   * adapter fills only the position and user name.
   */
  public interface KbCommentClickListener {
    void comment(View view, FriendCircleBean.DataBean.CommentDictBean position, int position1, CommentWidget commentPraiseLayout
        , String userName);
  }

  protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ImageView userIcon;
    private final TextView userName;
    private final TextView tag;
    private final TextView time;
    private final TextView value;
    private final ImagesLayout imagesLayout;
    private final KBDynamicPraiseLayout kbDynamicPraiseLayout;
    private final RecyclerView rvComment;
    /**
     * The comment layout is reconfigured on every bind, while these views are looked up once per
     * holder.
     */
    private final CommentContentsLayout commentLayout;
    private LinearLayout ll_item;

    public Holder(View itemView) {
      super(itemView);
      userIcon = itemView.findViewById(R.id.iv_icon);
      userName = itemView.findViewById(R.id.tv_name);
      tag = itemView.findViewById(R.id.tv_tag);
      time = itemView.findViewById(R.id.tv_time);
      value = itemView.findViewById(R.id.tv_value);
      imagesLayout = itemView.findViewById(R.id.kbImageLayout);
      kbDynamicPraiseLayout = itemView.findViewById(R.id.kb_dynamic_layout);
      rvComment = itemView.findViewById(R.id.rl_comment);
      commentLayout = itemView.findViewById(R.id.comment_layout);
      ll_item = itemView.findViewById(R.id.ll_item);
      // The holder registers itself as the row's click listener.
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
  }
}
