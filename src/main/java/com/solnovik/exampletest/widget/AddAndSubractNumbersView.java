/*
 * A compound view that shows a title with optional start and end icons, a number with add and
 * subtract buttons, and a bottom divider line. Construction reads the styled XML attributes into
 * fields, inflates the layout into this RelativeLayout, finds its children and pushes every field
 * through the public setters. That order matters, because each setter dereferences a child view. A
 * click changes num by step, keeps it within 0..maxNum and, when adding, within addLimit measured
 * against a count the add listener reports. Every change goes through setNum, which refreshes the
 * text and the enabled state of both buttons before the change listener is told the new value.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

/**
 * 自定义的 - 再加/再减 数量的 View 控件
 *
 */
public class AddAndSubractNumbersView extends RelativeLayout implements View.OnClickListener {
    private TextView numView;
    private ImageButton addButton;
    private ImageButton subtractButton;
    private TextView titleView;

    private View lineView;

    /**
     * Pixel size used only when no attributes are given. Otherwise it is replaced by the attribute
     * value, which defaults to 14sp.
     */
    private int titleSize = 15;
    private int titleColor = Color.BLACK;

    private int lineColor = Color.parseColor("#efefef");
    private boolean lineVisible = true;

    private int num = 0;
    /**
     * Amount added or removed per click. Nothing shown changes it.
     */
    private int step = 5;
    private int maxNum = 100;
    /**
     * Copies maxNum's initial value of 100 at construction. setMaxNum does not update it.
     */
    private int addLimit = maxNum;

    private String title;

    private Drawable startDrawable;
    private Drawable endDrawable;

    private int drawablePadding;

    /**
     * Stays 0 when the view is built without attributes, so the line then gets zero height.
     */
    private int lineHeight;

    private OnNumChangeListener numChangeListener;
    private OnAddBeforeClickListener addBeforeClickListener;

    public AddAndSubractNumbersView(Context context) {
        this(context, null);
    }

    public AddAndSubractNumbersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndSubractNumbersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);

    }

    /**
     * 获取 自定义属性 的值
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes (the one-argument constructor), the field defaults above are kept and
        // title remains null.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddAndSubractNumbersView);
            try {
                // Values are read by their index in the styleable array, each with its own
                // fallback.
                title = typedArray.getString(6);

                titleSize = typedArray.getDimensionPixelOffset(8, (int) MediaViewUtils.spToPx(context, 14f));

                titleColor = typedArray.getColor(7, titleColor);

                startDrawable = typedArray.getDrawable(0);
                endDrawable = typedArray.getDrawable(2);

                drawablePadding = typedArray.getDimensionPixelOffset(1, 0);

                lineColor = typedArray.getColor(3, lineColor);

                lineHeight = typedArray.getDimensionPixelOffset(4, MediaViewUtils.dipToPx(1f));

                lineVisible = typedArray.getBoolean(5, true);


            } finally {
                // Recycled in finally, so the TypedArray goes back to the pool even if a read
                // throws.
                typedArray.recycle();
            }

        }
        // Must run before findViews(), which looks up the children this layout creates.
        LayoutInflater.from(context).inflate(R.layout.view_add_and_subtract_numbers, this);

        findViews();
        initViews();
    }

    /**
     * 对View的开放式api 统一管理
     */
    private void initViews() {
        // Applies the values gathered in initAttrs to the freshly found child views.
        setNum(num);
        setTitle(title);
        setTitleSize(titleSize);
        setTitleColor(titleColor);

        setCompoundDrawables(startDrawable, endDrawable);
        setDrawablePadding(drawablePadding);

        setLineColor(lineColor);
        setLineHeight(lineHeight);
        setLineVisible(lineVisible);

        //添加监听
        subtractButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        //根据 num 值变换图标
        updateButtons();
    }

    /**
     * 设置 title 文字的大小
     *
     * @param sizeInPx px
     */
    public void setTitleSize(int sizeInPx) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
    }

    /**
     * 设置 title 文字的颜色
     *
     * @param colorInt 颜色int值 [Color.xx]
     */
    public void setTitleColor(int colorInt) {
        titleView.setTextColor(colorInt);
    }

    /**
     * 设置 title 文字内容
     *
     * @param title title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置下划线颜色
     *
     * @param lineColor color
     */
    public void setLineColor(int lineColor) {
        lineView.setBackgroundColor(lineColor);
    }

    /**
     * 设置下划线高度
     *
     * @param lineHeight height
     */
    public void setLineHeight(int lineHeight) {
        // Replaces any layout params from XML with full width, the given pixel height and bottom
        // alignment.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        lineView.setLayoutParams(layoutParams);
    }

    /**
     * 是否显示该下划线
     */
    public void setLineVisible(boolean lineVisible) {
        if (lineVisible) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置title的drawable
     *
     * @param start drawable
     * @param end   drawable
     */
    public void setCompoundDrawables(Drawable start, Drawable end) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null);
    }

    /**
     * 设置 图标与文字的间距
     *
     * @param drawablePadding padding
     */
    public void setDrawablePadding(int drawablePadding) {
        titleView.setCompoundDrawablePadding(drawablePadding);
    }

    /**
     * 设置可加的最大值数量
     */
    public void setMaxNum(int max) {
        String log = "setMax=======>" + max;
        // num is not clamped here. If num already exceeds the new maximum, only the add button is
        // disabled.
        this.maxNum = max;
        updateButtons();
    }

    /**
     * 获取加减最大值限制
     */
    public int getMaxNum() {
        return maxNum;
    }

    /**
     * 设置当前数量
     */
    public void setNum(int num) {
        // Accepts any value, including negatives or values above maxNum, and does not notify
        // numChangeListener.
        this.num = num;
        numView.setText(String.valueOf(num));

        updateButtons();
    }

    /**
     * 获取当前设置数量
     */
    public int getNum() {
        return num;
    }


    /**
     * {@link #num} 变化监听
     */
    public interface OnNumChangeListener {
        /**
         * {@link #num} 改变后的回调
         *
         * @param newNum 新的值,同 {@link AddAndSubractNumbersView#getNum()} ()}
         */
        void onChange(int newNum);
    }

    /**
     * Consulted on every add click. getCurrentNum is compared with addLimit, and onLimitReached
     * fires when they are equal.
     */
    public interface OnAddBeforeClickListener {
        /**
         * 获取当前值
         */
        int getCurrentNum();

        /**
         * 到达界限回调
         */
        void onLimitReached(int limit);
    }

    /**
     * 点击监听函数
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {

        int now;

        //变化步数
        switch (v.getId()) {
            case R.id.as_iv_add:
                // With no listener, now is 0, so only step and maxNum bound the addition.
                now = addBeforeClickListener == null ? 0 : addBeforeClickListener.getCurrentNum();
                // When the reported count equals the limit, the click changes nothing and the
                // change listener is not called.
                if (now == addLimit) {
                    if (addBeforeClickListener != null) {
                        addBeforeClickListener.onLimitReached(addLimit);
                    }
                    return;
                }
                // Example with step 5, maxNum 100, addLimit 100: num 90 and now 98 gives 95 ≤ 100,
                // but 98 + 5 > 100, so num becomes 90 + 100 - 98 = 92. With now 90 the result is
                // 95.
                if (num + step <= maxNum) {
                    if (now + step > addLimit) {
                        num = num + addLimit - now;
                    } else {
                        num += step;
                    }
                } else {
                    // Example when adding a full step would pass maxNum: num 98 and now 0 gives 0
                    // + 100 = 100, which is not above 100, so num is set to 100.
                    if (now + maxNum > addLimit) {
                        num = num + addLimit - now;
                    } else {
                        num = maxNum;
                    }
                }
                break;
            case R.id.as_iv_subtract:
                // Clamps at zero. For example, num 3 becomes 0 and num 12 becomes 7.
                if (num - step <= 0) {
                    num = 0;
                } else {
                    num -= step;
                }
                break;
            default:
        }
        setNum(num);
        updateButtons();

        // Fires after every handled click, even when num ends up unchanged.
        if (numChangeListener != null) {
            numChangeListener.onChange(num);
        }

    }

    private void updateButtons() {
        String log = "maxNum=" + maxNum;
        // Subtract is disabled only when num is exactly 0. Add stays enabled while num is below
        // maxNum.
        if (num == 0) {
            subtractButton.setEnabled(false);
        } else {
            subtractButton.setEnabled(true);
        }

        if (num < maxNum) {
            addButton.setEnabled(true);
        } else {
            addButton.setEnabled(false);
        }
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.as_tv_title);
        numView = (TextView) findViewById(R.id.as_tv_num);
        addButton = (ImageButton) findViewById(R.id.as_iv_add);
        subtractButton = (ImageButton) findViewById(R.id.as_iv_subtract);

        lineView = findViewById(R.id.as_line);
    }

    public void setOnNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public void setOnAddBeforeClickListener(OnAddBeforeClickListener addBeforeClickListener) {
        this.addBeforeClickListener = addBeforeClickListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling turns off both buttons whatever num is. Re-enabling recomputes their state
        // from num and maxNum.
        if (enabled) {
            updateButtons();
        } else {
            addButton.setEnabled(false);
            subtractButton.setEnabled(false);
        }
    }
}
