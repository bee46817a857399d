/*
 * Shows one child reply of a comment. Construction inflates a fixed layout into this FrameLayout,
 * and setCommentText then fills its avatar, name, content and time views from a ChildrenBean. The
 * avatar is loaded through Glide as a circle, and the creation time is shown through
 * DateUtils.formatTimeAgo.
 */
package com.solnovik.exampletest.adapter.daythink;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.utils.DateUtils;

public class DayCommentWidget extends FrameLayout {
    private Context mContext;

    public DayCommentWidget(Context context) {
        // Delegates to the two-argument constructor with null attributes, so the layout is
        // inflated on this path as well.
        this(context, null);
        mContext = context;
    }

    public DayCommentWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated views as children of this widget, which is why
        // setCommentText can find them with findViewById on itself.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_day_think, this, true);
    }

    public void setCommentText(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean childrenBean) {
        // The four views are looked up on every call rather than cached in fields.
        ImageView userImage = findViewById(R.id.iv_user);
        TextView nameText = findViewById(R.id.tv_name);
        TextView contexText = findViewById(R.id.tv_sources);
        TextView timeText = findViewById(R.id.tv_time);
        Glide.with(mContext)
                .load(childrenBean.getUserPortrait())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.load_placeholder) //占位图
                        .error(R.mipmap.load_error)).dontAnimate()
                .into(userImage);
        nameText.setText(childrenBean.getUserName());
        contexText.setText(childrenBean.getCommentContent());
        timeText.setText(DateUtils.formatTimeAgo(childrenBean.getCreateTime()));
    }
}
