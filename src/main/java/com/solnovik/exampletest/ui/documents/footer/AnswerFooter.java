/*
 * A pull-up footer for SmartRefreshLayout that prompts the reader to load the next answer. As the
 * content is dragged, onMoving switches the prompt text and turns the arrow between 0 and 180
 * degrees around the 80% mark of the footer height. The primary color is stored locally and sent
 * to the refresh kernel whenever one is present, both at initialization and on later changes. On
 * the first measure, onMeasure fills in default vertical padding and records the tallest child as
 * the content height.
 */
package com.solnovik.exampletest.ui.documents.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 *
 * 滑动刷新结尾类
 */
public class AnswerFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Background color sent to the kernel. It stays 0 until setPrimaryColor or setPrimaryColors is
     * called.
     */
    private int primaryColor;
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    /**
     * Tallest child's measured height. While it is 0, onMeasure also runs the one-time padding
     * setup.
     */
    protected int contentHeight = 0;
    private RefreshKernel refreshKernel;
    private TextView textView;
    private ImageView arrowView;
    private ValueAnimator arrowAnimator;
    /**
     * Records which end the arrow is heading for, so onMoving starts a rotation only when that
     * target changes.
     */
    private boolean arrowFlipped = false;

    public AnswerFooter(Context context) {
        this(context, null);
    }

    public AnswerFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.footer_answer, this);
        textView = findViewById(R.id.tv_refresh);
        arrowView = findViewById(R.id.iv_arrow);
    }

    /**
     *箭头旋转动画
     */
    private void rotateArrow(int start, int end) {
        // Cancelling the running animation first keeps two animators from fighting over the
        // rotation when the drag reverses mid-turn.
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        // Starting from the current rotation keeps a reversed turn smooth. For example, an arrow
        // cancelled at 90 and sent back animates from 90 to 0 over 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        arrowAnimator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int angel = (int) animation.getAnimatedValue();
                arrowView.setRotation(angel);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int footerHeight, int maxDragHeight) {
        // The kernel is kept so setPrimaryColor can repaint later. The color drawn here is
        // whatever was set before initialization.
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, footerHeight, extendHeight);

        // Past 80% of the footer height the release prompt shows, e.g. footerHeight 100 px means
        // offset above 80. The arrow turns only when its target state changes, so a mid-animation
        // arrow is not restarted on every move event.
        if(offset > footerHeight * 0.8) {
            // Release prompt, telling the reader to let go to read the next answer. The else
            // branch shows the pull-up prompt instead.
            textView.setText("松开阅读下一个回答");
            if(!arrowFlipped) {
                arrowFlipped = true;
                rotateArrow((int) arrowView.getRotation(), 180);
            }
        }else {
            if(arrowFlipped) {
                arrowFlipped = false;
                rotateArrow((int) arrowView.getRotation(), 0);
            }
            textView.setText("上拉阅读下一个回答");
        }


    }

    /**
     * 主体颜色
     *
     * @return this
     */
    public AnswerFooter setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // Before onInitialized the kernel is null, so the color is only stored here and applied
        // once the kernel arrives.
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs until a content height is recorded. Zero top or bottom padding becomes 20 dp, and
        // left and right padding are kept. Children may draw into the padding because clipping to
        // padding is turned off.
        if (contentHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            //指定默认高度
            if (paddingTop == 0 || paddingBottom == 0) {
                int left = getPaddingLeft();
                int right = getPaddingRight();
                paddingTop = paddingTop == 0 ? SmartUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? SmartUtil.dp2px(20) : paddingBottom;
                setPadding(left, paddingTop, right, paddingBottom);
            }
            setClipToPadding(false);
        }
        //兼容布局预览模式
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height spec, the vertical padding is recomputed from the spec instead of
        // the stored values. Any other mode restores paddingTop and paddingBottom on every pass.
        if (specMode == MeasureSpec.EXACTLY) {
            int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (specSizeHeight < contentHeight) {
                int delta = (specSizeHeight - contentHeight) / 2;
                setPadding(getPaddingLeft(), delta, getPaddingRight(), delta);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }

        //测量本身VIEW
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //通过子View填充内容高度
        if (contentHeight == 0) {
            // Content height is the largest child height from the first measure. For example,
            // children of 40 px and 56 px give 56. It is not recomputed afterwards.
            for (int i = 0, len = getChildCount(); i < len; i++) {
                View childAt = getChildAt(i);
                int measuredHeight = childAt.getMeasuredHeight();
                if (contentHeight < measuredHeight) {
                    contentHeight = measuredHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used, and an empty array leaves the color unchanged.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }

}
