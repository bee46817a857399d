/*
 * Draws its background and text color according to its state. readAttributes loads per-state
 * colors, fill or outline styles and corner radii; applyBackground then builds a StateListDrawable
 * and applyTextColor builds a ColorStateList from them. A color of 0 marks a state as unset and
 * gives it no entry, so fully transparent black cannot be used as a state color. Both builders add
 * states in a fixed order, because the framework uses the first entry whose state set matches and
 * the empty normal set matches everything. The public setters overwrite the fields and rebuild;
 * the single-state setters also zero the other three states.
 */
package com.solnovik.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 整体可设置，
 * 1、各个状态对应的背景色、文字颜色；
 * 2、选择器、按压、禁用状态背景色；
 * 3、背景样式；不做外框虚线
 */
public class SuperTextView extends AppCompatTextView {


    /**
     * Zero means no background entry for that state; enabledBgColor is applied to STATE_DISABLED.
     */
    private int selectedBgColor;
    private int normalBgColor;
    private int pressedBgColor;
    private int enabledBgColor;

    /**
     * Zero means no text color entry for that state; enabledTextColor is applied to
     * STATE_DISABLED.
     */
    private int selectedTextColor;
    private int normalTextColor;
    private int pressedTextColor;
    private int enabledTextColor;


    /**
     * STYLE_STROKE draws only an outline of strokeWidth pixels in the state color; any other value
     * fills the shape with that color.
     */
    private int selectedStyle;
    private int normalStyle;
    private int pressedStyle;
    private int enabledStyle;
    /**
     * When st_radius is positive, it replaces the four per-corner values.
     */
    private float radius;

    private float leftRadius;
    private float topRadius;
    private float rightRadius;
    private float bottomRadius;
    private int strokeWidth;

    public static final int STYLE_SOLID = 1;//背景色填充
    public static final int STYLE_STROKE = 2;//外框

    /**
     * The empty set matches every state, so it has to be the last entry in both lists.
     */
    private static int[] STATE_NORMAL = new int[]{};
    /**
     * Pressed and selected also require enabled, so a disabled view falls through to the disabled
     * or normal entry.
     */
    private static int[] STATE_PRESSED = new int[]{
            android.R.attr.state_pressed, android.R.attr.state_enabled
    };
    private static int[] STATE_SELECTED = new int[]{
            android.R.attr.state_selected, android.R.attr.state_enabled
    };
    /**
     * A negative attribute id means the state must be absent, so this set matches whenever the
     * view is not enabled.
     */
    private static int[] STATE_DISABLED = new int[]{
            -android.R.attr.state_enabled
    };

    private void applyBackground() {
        // GradientDrawable.setCornerRadii takes x/y pairs for top-left, top-right, bottom-right
        // and bottom-left. So leftRadius rounds the top-left corner, topRadius the top-right,
        // rightRadius the bottom-right and bottomRadius the bottom-left.
        float[] outerR = new float[8];
        outerR[1] = outerR[0] = leftRadius;
        outerR[3] = outerR[2] = topRadius;
        outerR[5] = outerR[4] = rightRadius;
        outerR[7] = outerR[6] = bottomRadius;
        StateListDrawable s = new StateListDrawable();
        // Disabled is added first, so for a disabled view it wins over the normal entry.
        if (enabledBgColor != 0) {
            GradientDrawable gd1 = new GradientDrawable();//创建drawable
            gd1.setCornerRadii(outerR);
            if (enabledStyle == STYLE_STROKE) {
                gd1.setStroke(strokeWidth, enabledBgColor);
            } else {
                gd1.setColor(enabledBgColor);
            }
            s.addState(STATE_DISABLED, gd1);
        }

        // Pressed is added before selected, so a view that is both pressed and selected uses the
        // pressed color.
        if (pressedBgColor != 0) {
            GradientDrawable gd1 = new GradientDrawable();//创建drawable
            gd1.setCornerRadii(outerR);
            if (pressedStyle == STYLE_STROKE) {
                gd1.setStroke(strokeWidth, pressedBgColor);
            } else {
                gd1.setColor(pressedBgColor);
            }
            s.addState(STATE_PRESSED, gd1);
        }
        if (selectedBgColor != 0) {
            GradientDrawable gd1 = new GradientDrawable();//创建drawable
            gd1.setCornerRadii(outerR);
            if (selectedStyle == STYLE_STROKE) {
                gd1.setStroke(strokeWidth, selectedBgColor);
            } else {
                gd1.setColor(selectedBgColor);
            }
            s.addState(STATE_SELECTED, gd1);
        }

        // Added last, because its empty state set would otherwise hide every entry after it.
        if (normalBgColor != 0) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadii(outerR);
            if (normalStyle == STYLE_STROKE) {
                gd2.setStroke(strokeWidth, normalBgColor);
            } else {
                gd2.setColor(normalBgColor);
            }
            s.addState(STATE_NORMAL, gd2);
        }

        // If no color is set, the drawable has no states and draws nothing.
        setBackgroundDrawable(s);
    }

    private void applyTextColor() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Same order as the background except that disabled comes after pressed and selected.
        // Those two require enabled, so a disabled view still resolves to the disabled color.
        if (pressedTextColor != 0) {
            states.add(STATE_PRESSED);
            colors.add(pressedTextColor);
        }
        if (selectedTextColor != 0) {
            states.add(STATE_SELECTED);
            colors.add(selectedTextColor);
        }
        if (enabledTextColor != 0) {
            states.add(STATE_DISABLED);
            colors.add(enabledTextColor);
        }
        if (normalTextColor != 0) {
            states.add(STATE_NORMAL);
            colors.add(normalTextColor);
        }

        int length = states.size();
        int[][] s = new int[length][];
        int[] i = new int[colors.size()];


        for (int k = 0; k < states.size(); k++) {
            s[k] = states.get(k);
        }

        for (int k = 0; k < colors.size(); k++) {
            i[k] = colors.get(k);
        }

        // With no colors set, the current text color is kept instead of installing an empty list.
        if (length == 0) {
            return;
        }
        ColorStateList csl = new ColorStateList(s, i);

        setTextColor(csl);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Centering and clearing the background come first; a view without attributes still ends
        // up with the generated background, which is empty.
        setGravity(Gravity.CENTER);
        setBackground(null);
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
            try {
                // For example, st_radius of 8px sets all four corners to 8 and ignores the
                // per-corner attributes; 0 or an absent value reads each corner separately.
                radius = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_radius, 0);
                if (radius > 0) {
                    leftRadius = radius;
                    topRadius = radius;
                    rightRadius = radius;
                    bottomRadius = radius;
                } else {
                    leftRadius = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_left_radius, 0);
                    topRadius = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_top_radius, 0);
                    rightRadius = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_right_radius, 0);
                    bottomRadius = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_bottom_radius, 0);
                }

                normalBgColor = ta.getColor(R.styleable.SuperTextView_st_normal_bg_color, 0);
                selectedBgColor = ta.getColor(R.styleable.SuperTextView_st_selected_bg_color, 0);
                pressedBgColor = ta.getColor(R.styleable.SuperTextView_st_pressed_bg_color, 0);
                enabledBgColor = ta.getColor(R.styleable.SuperTextView_st_enabled_bg_color, 0);

                //背景样式，只有两种：填充、外框
                normalStyle = ta.getInt(R.styleable.SuperTextView_st_normal_style, STYLE_SOLID);
                pressedStyle = ta.getInt(R.styleable.SuperTextView_st_pressed_style, STYLE_SOLID);
                selectedStyle = ta.getInt(R.styleable.SuperTextView_st_selected_style, STYLE_SOLID);
                enabledStyle = ta.getInt(R.styleable.SuperTextView_st_enabled_style, STYLE_SOLID);

                normalTextColor = ta.getColor(R.styleable.SuperTextView_st_normal_text_color, 0);
                selectedTextColor = ta.getColor(R.styleable.SuperTextView_st_selected_text_color, 0);
                pressedTextColor = ta.getColor(R.styleable.SuperTextView_st_pressed_text_color, 0);
                enabledTextColor = ta.getColor(R.styleable.SuperTextView_st_enabled_text_color, 0);

                // Used only by STYLE_STROKE entries; it is 0 when absent.
                strokeWidth = ta.getDimensionPixelOffset(R.styleable.SuperTextView_st_stork_width, 0);
            } finally {
                ta.recycle();
            }
        }
        // Both builders run even when attrs is null, using the zero defaults.
        applyBackground();
        applyTextColor();
    }


    /**
     * 设置填充状态背景颜色
     *
     * @param stNormalBgColor   正常状态
     * @param stSelectedBgColor 选中状态
     * @param stPressedBgColor  按下状态
     * @param stDisabledBgColor 不可用状态
     */
    public void setBgColors(int stNormalBgColor, int stSelectedBgColor, int stPressedBgColor, int stDisabledBgColor) {
        // Passing 0 for a state drops its entry; the background is rebuilt with the current styles
        // and radii.
        normalBgColor = stNormalBgColor;
        selectedBgColor = stSelectedBgColor;
        pressedBgColor = stPressedBgColor;
        enabledBgColor = stDisabledBgColor;
        applyBackground();
    }

    /**
     * 设置文字颜色
     *
     * @param stNormalTextColor   正常不选中状态文字颜色
     * @param stSelectedTextColor 选中状态文字颜色
     * @param stPressedTextColor  按下状态文字颜色
     * @param stDisabledTextColor 不可用状态文字颜色
     */
    public void setTextColors(int stNormalTextColor, int stSelectedTextColor, int stPressedTextColor, int stDisabledTextColor) {
        // Same rule as setBgColors: 0 removes the color for that state.
        normalTextColor = stNormalTextColor;
        selectedTextColor = stSelectedTextColor;
        pressedTextColor = stPressedTextColor;
        enabledTextColor = stDisabledTextColor;
        applyTextColor();
    }


    public void setBgEnabledColor(int stDisabledBgColor) {
        // Rebuilds with only the disabled-state color and clears the normal, selected and pressed
        // background colors.
        setBgColors(0, 0, 0, stDisabledBgColor);
    }

    public void setBgNormalColor(@ColorInt int stNormalBgColor) {
        // Clears the selected, pressed and disabled background colors.
        setBgColors(stNormalBgColor, 0, 0, 0);
    }

    public void setBgNormalStyle(int stNormalStyle) {
        // Stores the style without rebuilding; it takes effect on the next applyBackground, for
        // example through setBgColors.
        this.normalStyle = stNormalStyle;
    }

    public void setBgPressedColor(@ColorInt int stPressedBgColor) {
        // Clears the normal, selected and disabled background colors.
        setBgColors(0, 0, stPressedBgColor, 0);
    }

    public void setBgSelectedColor(@ColorInt int stSelectedBgColor) {
        // Clears the normal, pressed and disabled background colors.
        setBgColors(0, stSelectedBgColor, 0, 0);
    }

    public void setStTextNormalColor(@ColorInt int stNormalTextColor) {
        // Clears the selected, pressed and disabled text colors.
        setTextColors(stNormalTextColor, 0, 0, 0);
    }
}
