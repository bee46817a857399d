/*
 * Pull-up footer for SmartRefreshLayout that shows a label and an arrow, rotating the arrow to 180
 * degrees once the pull passes 80% of the footer height and back to 0 below that. The layout calls
 * onInitialized first, which stores the kernel used to paint the background in the primary color,
 * and then calls onMoving on each drag step. arrowFlipped records which side of the threshold the
 * pull is on, so each crossing starts exactly one animation. onMeasure fixes default paddings and
 * caches the tallest child's height on its first pass.
 */
package com.solnovik.exampletest.ui.generalization.footer;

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
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class AnswerFooter extends SimpleComponent implements RefreshFooter {
    /**
     * Null until onInitialized, so a color set earlier is only stored and is applied when
     * onInitialized runs.
     */
    private RefreshKernel refreshKernel;
    /**
     * Both paddings are replaced from the view's own padding on the first onMeasure; contentHeight
     * of 0 marks that first pass as not done yet.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    protected int contentHeight = 0;
    private int primaryColor;

    private TextView tvText;
    private ImageView ivArrow;
    private ValueAnimator arrowAnimator;
    /**
     * Holds the target side of the threshold, not the arrow's current angle, which may still be
     * animating.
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
        View.inflate(context, R.layout.footer_answer, this);
        tvText = findViewById(R.id.tv_text);
        ivArrow = findViewById(R.id.iv_arrow);
    }

    /**
     * The running animator is cancelled so two animations never fight over the rotation. Because
     * callers pass the current angle as the start, a reversal mid-flight continues from there: at
     * 90 degrees, reversing animates 90 to 0 over the same 300 ms.
     */
    private void animateArrow(int from, int to) {
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        ValueAnimator va = ValueAnimator.ofInt(from, to);
        arrowAnimator = va;
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当前动画的旋转角度
                int currentValue = (int) (animation.getAnimatedValue());
                ivArrow.setRotation(currentValue);

            }
        });
        va.setDuration(300);
        va.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        // If setPrimaryColor was never called, primaryColor is still 0 here.
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // For example, with height 100 the arrow flips once offset exceeds 80. A flip starts only
        // when the arrow's target state changes, from wherever the arrow is.
        if (offset > height * 0.8) {//上拉距离超过高度的80%时翻转箭头
            tvText.setText("松开阅读下一个回答");
            if (!arrowFlipped) {
                arrowFlipped = true;
                animateArrow((int) ivArrow.getRotation(), 180);
            }
        } else {
            if (arrowFlipped) {
                arrowFlipped = false;
                animateArrow((int) ivArrow.getRotation(), 0);
            }
            tvText.setText("上拉阅读下一个回答");
        }

    }

    public AnswerFooter setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;//设置主题颜色
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first pass a zero top or bottom padding becomes 20dp while nonzero sides are
        // kept; for example, top 0 and bottom 8 become 20dp and 8.
        if (contentHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                paddingTop = paddingTop == 0 ? SmartUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? SmartUtil.dp2px(20) : paddingBottom;
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }
        // With an exact height smaller than the content, each side gets half the difference, e.g.
        // height 60 and content 100 give (60 - 100) / 2 = -20 top and bottom.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int minHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if (minHeight < contentHeight) {
                int height = (minHeight - contentHeight) / 2;
                setPadding(getPaddingLeft(), height, getPaddingRight(), height);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Without an exact height, the paddings cached on the first pass are restored.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while contentHeight is 0, so the tallest child height is taken once and later
        // size changes are not picked up.
        if (contentHeight == 0) {
            for (int i = 0; i < getChildCount(); i += 1) {
                int childHeight = getChildAt(i).getMeasuredHeight();
                if (contentHeight < childHeight) {
                    contentHeight = childHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used; an empty array leaves the color unchanged.
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
    }
}
