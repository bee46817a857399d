/*
 * Backs a RecyclerView of top-level comments that can have one header row. Each comment row has
 * praise and row taps, a nested list of recent replies and optionally line-limited text. Position
 * 0 is the header whenever headerLayout has children, so each data index is the adapter position
 * minus getHeaderCount(), which is 0 or 1. onBindViewHolder fills a row and attaches two click
 * listeners, each passing the repeat-click filter in its handleClick before calling the shared
 * itemClickListener. The praise count reports onItemClick and the whole row reports onReplyClick.
 * All header views sit in one vertical LinearLayout, created by the first addHeaderView, which is
 * the item view of the single header holder.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.bean.common.IComment;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.widget.EllipsizeTextView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentAdapter extends
        RecyclerView.Adapter<RecyclerView
                .ViewHolder> {
    /**
     * Returned only for the header row; every other row uses the default type from super, which is
     * 0.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    /**
     * Ellipsis color used by the three-argument constructor.
     */
    private static final int DEFAULT_COLOR  = 0xFF0000FF;
    private static final int DEFAULT_MAX_LINES = 2;
    private static final String DEFAULT_ELLIPSIS = "...";

    private Context mContext;
    /**
     * Kept as passed to the first constructor, so the caller's list is shared; setComments swaps
     * in a new copy. Data index i sits at adapter position i + getHeaderCount().
     */
    private List<IComment> mComments;
    /**
     * 是否启用字数省略
     */
    private boolean ellipsizeEnabled = true;
    /**
     * 是否使用带颜色的省略文字
     */
    private boolean useSpanEllipsis = true;

    /**
     * 省略文字颜色
     */
    private int ellipsisColor = DEFAULT_COLOR;
    /**
     * 默认2行省略
     */
    private int maxLines = DEFAULT_MAX_LINES;


    /**
     * 查看更多回复
     */
    private boolean showMoreComment = true;
    /**
     * 省略文字
     */
    private String ellipsisText = DEFAULT_ELLIPSIS;
    /**
     * Null until the first addHeaderView; getHeaderCount and getItemViewType treat a null or empty
     * container alike, as no header.
     */
    private LinearLayout headerLayout;
    /**
     * Receives both praise taps and row taps; while null, both kinds of tap are dropped.
     */
    OnItemClickListener           itemClickListener;

    /**
     * The other two constructors end here; the ellipsis flags, color and line count only shape the
     * comment text in onBindViewHolder, and isShowItemComment controls the more-replies label.
     */
    public CommentAdapter(Context mContext, List<IComment> mComments, boolean ellipsizeEnabled, boolean useSpanEllipsis,
                          int ellipsisColor, int maxLines, boolean isShowItemComment) {
        this.mContext = mContext;
        this.mComments = mComments;
        this.ellipsizeEnabled = ellipsizeEnabled;
        this.useSpanEllipsis = useSpanEllipsis;
        this.ellipsisColor = ellipsisColor;
        this.maxLines = maxLines;
        this.showMoreComment = isShowItemComment;
    }

    public CommentAdapter(Context mContext, boolean ellipsizeEnabled, boolean useSpanEllipsis,
                          int ellipsisColor, int maxLines, boolean isShowItemComment) {
        // Starts from an empty mutable list, so addComment and addComments work before any
        // setComments.
        this(mContext, new ArrayList<IComment>(), ellipsizeEnabled, useSpanEllipsis, ellipsisColor, maxLines, isShowItemComment);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create new views (invoked by the layout manager)
        if (viewType == VIEW_TYPE_HEADER) {
            // Reached only when getItemViewType returned the header type, which needs headerLayout
            // to exist and hold children.
            return new HeaderViewHolder(headerLayout);
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it to the parent here.
        View itemView = inflater.inflate(R.layout.item_comment_parent, parent, false);
        return new ViewHolder(itemView);
    }

    public CommentAdapter(Context context, boolean ellipsize, boolean showMoreComment) {
        // Uses the colored span ellipsis, the default color and two lines.
        this(context, ellipsize, true, DEFAULT_COLOR, DEFAULT_MAX_LINES, showMoreComment);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // 头部不绑定数据 有头部时数据下标需减去头部数量
        if (position < getHeaderCount()) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Example: with a header present, adapter position 1 reads mComments.get(0).
        final IComment item = mComments.get(position - getHeaderCount());
        ImageLoader.loadAvatar(viewHolder.itemView.getContext(), item.getHeadPhoto(), viewHolder.ivHeadphoto);
        viewHolder.tvName.setText(item.getNickName());
        viewHolder.tvDate.setText(item.getDate());
        viewHolder.tvComment.setText(item.getContent());
        viewHolder.tvPraise.setText(item.getParise());

        viewHolder.tvPraise.setSelected(item.isPraise());
        // The bind-time adapter position, header included, is stored and later passed unchanged to
        // onItemClick.
        viewHolder.tvPraise.setOnClickListener(new PraiseClickListener(this, position, item));

        // maxLines comes from the constructor and is two unless another value is given.
        if (ellipsizeEnabled) {
            // 对 TextView 进行折叠
            viewHolder.tvComment.setMaxLines(maxLines);
            if (useSpanEllipsis) {
                SpannableStringBuilder expandSpanBuilder = new SpannableStringBuilder(ellipsisText);
                //折叠颜色的设置
                int expandColor = ellipsisColor;
                // The span runs from index 3 to the end of ellipsisText; with the default "..."
                // both ends are 3.
                expandSpanBuilder.setSpan(new ForegroundColorSpan(expandColor), 3,
                        expandSpanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tvComment.setEllipsizeText(expandSpanBuilder, 0);
            } else {
                // Without the span ellipsis, the TextView's own end ellipsis is used.
                viewHolder.tvComment.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        // 显示最近的回复
        if (item.getChildComments() != null && item.getChildComments().size() > 0) {
            viewHolder.rvChildComments.setVisibility(View.VISIBLE);
            // A new child adapter and layout manager are built on every bind, replacing whatever a
            // recycled row held.
            CommentChildAdapter adapter = new CommentChildAdapter(mContext, item.getChildComments());
            viewHolder.rvChildComments.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.rvChildComments.setAdapter(adapter);
            // Returning false leaves the touch to the nested list, but each finger lift also
            // clicks the parent row, so tapping a reply runs the row's ItemClickListener.
            viewHolder.rvChildComments.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewHolder.itemView.performClick();
                    }
                    return false;
                }
            });
        } else {
            viewHolder.rvChildComments.setVisibility(View.GONE);
        }
        if (showMoreComment) {
            // A child count above zero shows "view replies", zero or less shows "reply".
            if (item.getChildCount() > 0) {
                viewHolder.tvMoreComment.setText("查看回复");
            } else {
                viewHolder.tvMoreComment.setText("回复");
            }
            viewHolder.tvMoreComment.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMoreComment.setVisibility(View.GONE);
        }

        // Like the praise listener, this stores the bind-time position; rebinding creates a new
        // listener with the current one.
        viewHolder.itemView.setOnClickListener( new ItemClickListener(this, position, item));
    }

    /**
     * Row tap handler with the same repeat-click filter as PraiseClickListener; it reports
     * onReplyClick instead.
     */
    static class ItemClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPointInfo;
        private static Annotation singleClickAnnotation;

        final  CommentAdapter adapter;
        final  int            position;
        final  IComment comment;

        ItemClickListener(CommentAdapter adapter, int position, IComment comment) {
            this.adapter = adapter;
            this.position = position;
            this.comment = comment;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // 织入的防重复点击切面调用
            try {
                // The view is the only argument recorded, so the scan in handleClick finds it at
                // index 0.
                JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
                Annotation annotation = singleClickAnnotation;
                if (annotation == null) {
                    // Reflection runs only while the static cache is empty; later taps on any row
                    // reuse the cached annotation.
                    annotation = ItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                    singleClickAnnotation = annotation;
                }
                handleClick(this, v, joinPoint, aspect, pjp, (SingleClick) annotation);
            } catch (Throwable e) {
                // rethrow lets the original throwable, checked or not, leave unchanged.
                throw rethrow(e);
            }
        }

        private static final void callListener(final ItemClickListener list, View v, JoinPoint joinPoint) {
            if (list.adapter.itemClickListener != null) {
                list.adapter.itemClickListener.onReplyClick(list.position, list.comment);
            }
        }

        private static final void handleClick(final ItemClickListener list, View v,
                                              JoinPoint joinPoint,
                                              SingleClickAspect aspect,
                                              ProceedingJoinPoint pjp,
                                              SingleClick anno) {
            View view = null;
            // Keeps the last View among the arguments; with none, the tap is dropped without
            // calling the listener.
            for (int i = 0; i < pjp.getArgs().length; i++) {
                Object arg = pjp.getArgs()[i];
                if (arg instanceof View) {
                    view = (View) arg;
                }
            }
            if (null == view) {
                return;
            }
            String lengthLog = "singleClick.length=" + anno.ignoreView().length;
            if (anno.ignoreView().length > 0) {
                // An id listed in ignoreView skips the interval check, but a view with no id (-1,
                // View.NO_ID) never matches.
                for (int no : anno.ignoreView()) {
                    if (view.getId() == no && view.getId() != -1) {
                        //点击放行
                        callListener(list, v, pjp);
                        return;
                    }
                }
            }
            // 判断是否在快速点击
            if (ClickUtils.isClickAllowed(view, anno.clickIntervals())) {
                // Reached only when ClickUtils.isClickAllowed returns true for this view and the
                // annotation's clickIntervals; otherwise the tap is dropped.
                callListener(list, v, pjp);
            }
        }

        private static void initPointcuts() {
            Factory factory = new Factory("CommentAdapter.java", ItemClickListener.class);
            // Runs once from the static block, so joinPointInfo exists before the first tap builds
            // a join point from it.
            joinPointInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.documents.adapter.CommentAdapter$3", "android.view.View", "v", "", "void"), 199);
        }

        static {
            initPointcuts();
        }

        // 原样抛出受检异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //如果有头布局 position==0 使用头部类型
        if (headerLayout != null) {
            // Only position 0 can be the header, and only while headerLayout holds at least one
            // child view.
            if (headerLayout.getChildCount() > 0 && position == 0) {
                return VIEW_TYPE_HEADER;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Header row (0 or 1) plus comments; a null list counts as zero comments.
        return getHeaderCount() + getCommentCount();
    }

    public int getCommentCount() {
        return mComments == null ? 0 : mComments.size();
    }

    /**
     * Returns 1 whenever headerLayout exists and has children, however many header views were
     * added, since they all share one row.
     */
    public int getHeaderCount() {
        int headerCount = 0;
        if (headerLayout != null) {
            if (headerLayout.getChildCount() != 0) {
                headerCount = 1;
            } else {
                headerCount = 0;
            }
        } else {
            headerCount = 0;
        }
        return headerCount;
    }

    /**
     * 刷新指定项
     */
    public void notifyCommentChanged(int position) {
        // position goes straight to notifyItemRangeChanged, so callers pass the adapter position,
        // header included.
        notifyItemRangeChanged(position, 1);
    }

    /**
     * 新增一条数据
     */
    public void addComment(int position, IComment comment) {
        // position is a data index; List.add throws if it is above the current size. The full
        // refresh after the insert notice rebinds every row, so all listeners get their current
        // positions again.
        mComments.add(position, comment);
        notifyItemRangeInserted(position, 1);
        notifyDataSetChanged();
    }

    /**
     * 新增评论
     *
     * @param comments 评论列表
     */
    public void addComments(List<? extends IComment> comments) {
        if (comments == null) {
            return;
        }
        mComments.addAll(comments);
        // Example: with one header and 5 comments, adding 3 makes size 8 and notifies 3 items from
        // 8 - 3 + 1 = 6, adapter positions 6 to 8.
        notifyItemRangeInserted(mComments.size() - comments.size() + getHeaderCount(), comments
                .size());
    }

    //添加header
    public void addHeaderView(View header) {
        // The container is built once and reused, so every header view stacks vertically in the
        // one header row.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(mContext);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        headerLayout.addView(header);
        // A full refresh is needed because the first header changes the item count and shifts
        // every data row by one.
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        // Must follow an addHeaderView call, since headerLayout is created there; removing the
        // last header view drops the header row on this refresh.
        headerLayout.removeView(header);
        notifyDataSetChanged();
    }

    public void setComments(List<? extends IComment> comments) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter;
        // a null argument makes addAll throw.
        mComments = new ArrayList<>();
        mComments.addAll(comments);

        notifyDataSetChanged();
    }

    /**
     * 评论列表项
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headphoto)
        ImageView ivHeadphoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment)
        EllipsizeTextView tvComment;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.rv_child_comments)
        RecyclerView rvChildComments;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_more_comment)
        TextView tvMoreComment;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the shared header container; onBindViewHolder returns early for it and binds nothing.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        itemClickListener = mListener;
    }

    /**
     * Praise taps call onItemClick and row taps call onReplyClick, both with the bind-time adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, IComment comment);

        void onReplyClick(int position, IComment comment);
    }

    /**
     * Praise tap handler using the same repeat-click filter as ItemClickListener; it reports
     * onItemClick with the comment it was bound to.
     */
    static class PraiseClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPointInfo;
        /**
         * Kept apart from ItemClickListener's cache and filled on this class's first tap.
         */
        private static Annotation singleClickAnnotation;

        final CommentAdapter adapter;
        final int            position;
        final IComment comment;

        PraiseClickListener(CommentAdapter adapter, int position, IComment comment) {
            this.adapter = adapter;
            this.position = position;
            this.comment = comment;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            // 织入的防重复点击切面调用
            try {
                JoinPoint joinPoint = Factory.makeJP(joinPointInfo, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
                Annotation annotation = singleClickAnnotation;
                if (annotation == null) {
                    annotation = PraiseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                    singleClickAnnotation = annotation;
                }
                handleClick(this, view, joinPoint, aspect, pjp, (SingleClick) annotation);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        private static final void callListener(final PraiseClickListener list, View v, JoinPoint joinPoint) {
            if (list.adapter.itemClickListener != null) {
                // position is the adapter position stored at bind time, header row included.
                list.adapter.itemClickListener.onItemClick(list.position, list.comment);
            }
        }

        private static final void handleClick(final PraiseClickListener list, View v,
                                              JoinPoint joinPoint,
                                              SingleClickAspect aspect,
                                              ProceedingJoinPoint pjp,
                                              SingleClick anno) {
            View view = null;
            for (int i = 0; i < pjp.getArgs().length; i++) {
                Object arg = pjp.getArgs()[i];
                if (arg instanceof View) {
                    view = (View) arg;
                }
            }
            if (null == view) {
                return;
            }
            String lengthLog = "singleClick.length=" + anno.ignoreView().length;
            if (anno.ignoreView().length > 0) {
                for (int no : anno.ignoreView()) {
                    // Same check as in ItemClickListener: a listed id lets the tap through at
                    // once, except for a view without an id.
                    if (view.getId() == no && view.getId() != -1) {
                        //点击放行
                        callListener(list, v, pjp);
                        return;
                    }
                }
            }
            // 判断是否在快速点击
            if (ClickUtils.isClickAllowed(view, anno.clickIntervals())) {
                // Called only when isClickAllowed accepts the tap; a refused tap reaches no
                // listener.
                callListener(list, v, pjp);
            }
        }

        private static void initPointcuts() {
            Factory factory = new Factory("CommentAdapter.java", CommentAdapter.PraiseClickListener.class);
            // Runs once at class load, so every later onClick builds its join point from this
            // static part.
            joinPointInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.documents.adapter.CommentAdapter$1", "android.view.View", "v", "", "void"), 148);
        }

        static {
            initPointcuts();
        }

        // 原样抛出受检异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves with its real type.
            throw (T) thrown;
        }
    }

}
