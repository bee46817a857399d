/*
 * Draws a pull-up footer for SmartRefreshLayout whose tip text and arrow follow the drag. onMoving
 * switches the tip and turns the arrow once the offset passes 80% of the footer height, and it
 * animates only when the side of that threshold changes. setIndex and setPrimaryColors hand a
 * value to the kernel's requestDrawBackgroundFor, keeping it until onInitialized supplies the
 * kernel. onMeasure sets the vertical padding on its first pass, records the tallest child, and
 * reshapes the padding whenever the height is exact.
 */
package com.solnovik.exampletest.ui.thinkingTraining.footer;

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

public class AnswerFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Defaults only: the first onMeasure pass overwrites both with the view's own padding, or with
     * dp2px(20) where that padding is zero.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    /**
     * Zero means no child height has been recorded yet, which is what makes onMeasure run its
     * one-time setup.
     */
    protected int maxChildHeight = 0;

    private RefreshKernel refreshKernel;
    private int index;

    private TextView tipText;
    private ImageView arrowView;
    private ValueAnimator arrowAnimator;
    /**
     * Records which target angle the arrow is heading to: 180 past the threshold, 0 below it.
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
        tipText = (TextView) findViewById(R.id.tv_read_more);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
    }

    /**
     * Cancelling the running animator keeps two animators from setting the rotation at once.
     * Starting from the current angle lets a reversal continue from mid-turn, for example 90 down
     * to 0 over 300 ms.
     */
    private void animateArrow(int from, int to) {
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        ValueAnimator value = ValueAnimator.ofInt(from, to);
        arrowAnimator = value;
        value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // 动态改变箭头方向
                arrowView.setRotation(value);
            }
        });
        value.setDuration(300);
        value.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int i, int i1) {
        this.refreshKernel = kernel;
        this.refreshKernel.requestDrawBackgroundFor(this, index);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // Example: with a height of 200, offsets above 160 count as past the threshold, while 160
        // itself does not.
        if (offset > height * 0.8) {
            tipText.setText("松开阅读下一个回答");
            // The arrow only animates when its target state changes, so repeated move events do
            // not start a second animation.
            if (!arrowFlipped) {
                arrowFlipped = true;
                animateArrow((int) arrowView.getRotation(), 180);
            }

        } else {
            if (arrowFlipped) {
                arrowFlipped = false;
                animateArrow((int) arrowView.getRotation(), 0);
            }
            tipText.setText("上拉阅读下一个回答");
        }
    }

    /**
     * If no kernel is attached yet, the index is only stored; onInitialized passes it on later.
     */
    public AnswerFooter setIndex(int index) {
        this.index = index;
        if (null != this.refreshKernel) {
            this.refreshKernel.requestDrawBackgroundFor(this, index);
        }
        return this;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxChildHeight is still 0 until children have been measured. Here, a zero top or bottom
        // padding is replaced by SmartUtil.dp2px(20).
        if (maxChildHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int left = getPaddingLeft();
                int right = getPaddingRight();
                paddingTop = paddingTop == 0 ? SmartUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? SmartUtil.dp2px(20) : paddingBottom;
                setPadding(left, paddingTop, right, paddingBottom);
            }
            setClipToPadding(false);
        }
        // With an exact height the stored paddings are not used. At or above the tallest child the
        // padding is zero. Below it, half the difference goes to top and bottom, for example
        // height 100 and a child of 140 give (100 - 140) / 2 = -20.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (height < maxChildHeight) {
                int padding = (height - maxChildHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Other modes restore the padding recorded on the first pass, undoing any exact-height
            // change.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure has measured the children. If every child measures 0, the
        // one-time setup repeats on the next pass.
        if (maxChildHeight == 0) {
            //原始高度
            for (int i = 0; i < getChildCount(); i++) {
                int childHeight = getChildAt(i).getMeasuredHeight();
                if (maxChildHeight < childHeight) {
                    maxChildHeight = childHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array leaves the index unchanged; colors after the first are ignored.
        if (colors.length > 0) {
            setIndex(colors[0]);
        }
    }

}
