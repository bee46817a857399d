/*
 * Lists other users' dynamic posts, one row per KbDynamicCommentInfo held in a private copy that
 * setData refills. Binding fills the avatar, name, tag, relative time, text, images and a
 * praise/comment bar, and builds a fresh nested list of the post's comments. Each Holder turns
 * avatar, row and praise-bar events into calls on the inherited listener, but only when it is a
 * KbCommentClickListener, looking the post up by adapter position in the same list. Failures
 * during binding are caught and printed, so a bad entry leaves a partly filled row instead of
 * propagating out of onBindViewHolder.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.KbDynamicCommentInfo;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.utils.TextUtil;
import com.solnovik.exampletest.widget.ImagesLayout;
import com.solnovik.exampletest.widget.KBDynamicPraiseLayout;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 他人 动态
 * </pre>
 */
public class HimKbDynamicAdapter extends BaseItemClickAdapter<KbDynamicCommentInfo, HimKbDynamicAdapter.Holder> {

  private final List<KbDynamicCommentInfo> list = new ArrayList<>();

  /**
   * Copies the entries, and null clears the list. Every call redraws all rows.
   */
  public void setData(List<KbDynamicCommentInfo> l) {
    list.clear();
    if (l != null) {
      list.addAll(l);
    }
    notifyDataSetChanged();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_him_kb_dynamic_images, null, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    try {
      // From here on, any exception, such as a bad index or a failing setter, is printed by the
      // catch below and goes no further.
      KbDynamicCommentInfo info = list.get(position);
      Glide.with(holder.itemView.getContext()).load(info.getImageUrl()).into(holder.userIcon);
      holder.userName.setText(TextUtil.notNull(info.getNickName()));
      holder.tag.setText(TextUtil.notNull(info.getTag()));
      holder.time.setText(DateUtil.getIntervalTime(holder.itemView.getContext(), info.getTime()));
      holder.value.setText(TextUtil.notNull(info.getDynamicInfo()));
      // A null dynamic list counts as no comments.
      holder.kbDynamicPraiseLayout.setComment(info.getDynamicList() == null ? 0 : info.getDynamicList().size());
      // The praise count is inserted into a fixed phrase, so a count of 5 gives 你和其他5人赞赏.
      holder.kbDynamicPraiseLayout.setPraise("你和其他" + info.getPraise() + "人赞赏");

      // A new layout manager and DynamicAdapter are set on every bind, so a recycled row never
      // keeps the comment adapter of the post it showed before.
      holder.rvComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
      DynamicAdapter adapter = new DynamicAdapter();
      holder.rvComment.setAdapter(adapter);
      // Without a dynamic list, the fresh adapter gets no refreshData call.
      if (info.getDynamicList() != null) {
        adapter.refreshData(info.getDynamicList());
      }

      // Images are passed to ImagesLayout as returned, null included.
      holder.imagesLayout.setData(info.getImages());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Extra callbacks a listener must implement to receive praise, comment, avatar and row-tap
   * events; any other MyClickListener gets none of them.
   */
  public interface KbCommentClickListener extends MyClickListener<KbDynamicCommentInfo> {

    void status(KbDynamicCommentInfo dynamicCommentInfo);

    void comment(KbDynamicCommentInfo dynamicCommentInfo);

    void showUserInfo(KbDynamicCommentInfo dynamicCommentInfo);

    void seeMore(KbDynamicCommentInfo dynamicCommentInfo);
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
      // The holder itself handles both row and avatar taps, and onClick tells them apart by view
      // id.
      itemView.setOnClickListener(this);
      userIcon.setOnClickListener(this);
      kbDynamicPraiseLayout.setCallback(new KBDynamicPraiseLayout.Callback() {
        @Override
        public void praise() {
          // A praise tap is reported through status() with the post at the holder's current
          // position.
          KbDynamicCommentInfo info = list.get(getAdapterPosition());
          if (info != null) {
            if (listener != null && listener instanceof KbCommentClickListener) {
              ((KbCommentClickListener) listener).status(info);
            }
          }
        }

        @Override
        public void reward() {

        }

        @Override
        public void delete() {

        }

        @Override
        public void comment() {
          // The bar's comment action goes to the same comment() callback as a tv_comment tap in
          // onClick.
          KbDynamicCommentInfo info = list.get(getAdapterPosition());
          if (info != null) {
            if (listener != null && listener instanceof KbCommentClickListener) {
              ((KbCommentClickListener) listener).comment(info);
            }
          }
        }
      });
    }

    @Override
    public void onClick(View v) {
      int position = getAdapterPosition();
      // Skips taps on a row that is being removed or not yet laid out.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      KbDynamicCommentInfo info = list.get(position);
      if (info != null) {
        if (listener != null && listener instanceof KbCommentClickListener) {
          // The avatar id goes to showUserInfo and tv_comment goes to comment. Any other view,
          // including the row itself, counts as a request to see more.
          switch (v.getId()) {
            case R.id.iv_icon:
              ((KbCommentClickListener) listener).showUserInfo(info);
              break;
            case R.id.tv_comment:
              ((KbCommentClickListener) listener).comment(info);
              break;
            default:
              ((KbCommentClickListener) listener).seeMore(info);
              break;
          }
        }
      }
    }
  }
}
