/*
 * Builds a button whose background and text color follow the pressed, selected and enabled states,
 * taken from sb_ attributes or from setters. initAttributes reads the attributes. updateTextColor
 * then turns the four colors into a ColorStateList, and updateBackground turns the four drawables
 * into a StateListDrawable. Solid colors become rounded GradientDrawables, filled or outlined
 * according to sb_bg_style; other drawables are used as given. Setters that store a single value
 * need refresh() to rebuild both lists, while setBackgrounds and setTextColors rebuild their own
 * part at once.
 */
package com.solnovik.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.solnovik.lib_common.R;
import com.solnovik.lib_common.timer.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 自带 background_button selector 和 text_color 的 SuperButton,app需要自己去定义drawable
 */

public class SuperButton extends AppCompatButton {

    /**
     * The minus sign in STATE_DISABLED means "not enabled". EMPTY_STATE matches any state, so it
     * must be added last to act as the fallback.
     */
    private static int[] EMPTY_STATE = new int[]{};
    private static int[] STATE_PRESSED_ENABLED = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
    private static int[] STATE_SELECTED_ENABLED = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
    private static int[] STATE_DISABLED = new int[]{-android.R.attr.state_enabled};

    private Drawable normalBg;
    private Drawable pressedBg;
    /**
     * The enabled fields hold the look for the disabled state; both lists add them under
     * STATE_DISABLED.
     */
    private Drawable enabledBg;
    private Drawable selectedBg;

    private int strokeWidth;//stroke 模式下才有
    private int bgStyle;//背景样式 fill stroke

    private float radius;
    private float leftRadius;
    private float topRadius;
    private float rightRadius;
    private float bottomRadius;

    private int normalTextColor;
    private int pressedTextColor;
    private int enabledTextColor;
    private int selectedTextColor;

    /**
     * Passes null attrs, so the button starts with no state colors.
     */
    public SuperButton(Context context) {
        this(context, null);
    }

    /**
     * Turns a ColorDrawable into a GradientDrawable with the given corner radii. Any other
     * drawable, or null, comes back unchanged and therefore unrounded.
     */
    private Drawable makeStateDrawable(Drawable old, float[] radiusArray) {

        if (old == null) {
            return old;
        }
        if (old instanceof ColorDrawable) {
            GradientDrawable g = new GradientDrawable();
            g.setCornerRadii(radiusArray);
            // bgStyle 2 draws only an outline strokeWidth wide in the color, with no fill. Any
            // other value fills the shape: the attribute default is 1, and the value is 0 when no
            // attributes were read.
            if (bgStyle == 2) {
                //stroke
                g.setStroke(strokeWidth, ((ColorDrawable) old).getColor());

            } else {
                g.setColor(((ColorDrawable) old).getColor());
            }
            Drawable drb = g;
            return drb;
        } else if (enabledBg instanceof BitmapDrawable) {
        }
        return old;
    }

    private void updateBackground() {

        // GradientDrawable reads the eight values as x/y pairs for top-left, top-right,
        // bottom-right and bottom-left. So leftRadius rounds the top-left corner, topRadius the
        // top-right, rightRadius the bottom-right and bottomRadius the bottom-left.
        float[] radiuss = new float[8];
        radiuss[0] = radiuss[1] = leftRadius;
        radiuss[2] = radiuss[3] = topRadius;
        radiuss[4] = radiuss[5] = rightRadius;
        radiuss[6] = radiuss[7] = bottomRadius;

        // StateListDrawable uses the first entry whose spec matches, so the order below sets
        // priority: disabled, pressed, selected, then the fallback. For example, a button that is
        // both pressed and selected shows pressedBg.
        StateListDrawable d = new StateListDrawable();


        if (enabledBg != null) {
            Drawable stateDrawable = makeStateDrawable(enabledBg, radiuss);
            d.addState(STATE_DISABLED, stateDrawable);
        }

        if (pressedBg != null) {
            Drawable stateDrawable = makeStateDrawable(pressedBg, radiuss);
            d.addState(STATE_PRESSED_ENABLED, stateDrawable);
        }

        if (selectedBg != null) {
            Drawable stateDrawable = makeStateDrawable(selectedBg, radiuss);
            d.addState(STATE_SELECTED_ENABLED, stateDrawable);
        }

        if (normalBg != null) {
            Drawable stateDrawable = makeStateDrawable(normalBg, radiuss);
            d.addState(EMPTY_STATE, stateDrawable);
        }

        // The list is set even when all four drawables are null, which leaves no visible
        // background.
        setBackgroundDrawable(d);
    }

    private void updateTextColor() {

        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // A color of 0 counts as unset, so fully transparent black cannot be chosen. The disabled
        // entry cannot clash with pressed or selected, since both of those require state_enabled.
        if (pressedTextColor != 0) {
            states.add(STATE_PRESSED_ENABLED);
            colors.add(pressedTextColor);
        }

        if (selectedTextColor != 0) {
            states.add(STATE_SELECTED_ENABLED);
            colors.add(selectedTextColor);
        }
        if (enabledTextColor != 0) {
            states.add(STATE_DISABLED);
            colors.add(enabledTextColor);
        }

        if (normalTextColor != 0) {
            states.add(EMPTY_STATE);
            colors.add(normalTextColor);
        }

        // Both lists grew together, so sts[i] and cls[i] stay paired.
        int[][] sts = new int[states.size()][];
        for (int i = 0; i < states.size(); i++) {

            sts[i] = states.get(i);

        }


        int[] cls = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++) {

            cls[i] = colors.get(i);

        }

        // With no colors set, the text color is left as it was.
        if (colors.size() > 0) {
            ColorStateList colorStateList = new ColorStateList(sts, cls);
            setTextColor(colorStateList);
        }


    }

    private void initAttributes(AttributeSet attrs) {
        // Centers the text. On API 16 and up, the background set by the superclass constructor is
        // cleared so that only the state list built below shows.
        setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN){
            setBackground(null);
        }

        if (attrs != null) {

            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SuperButton);

            try {
                bgStyle = ta.getInt(R.styleable.SuperButton_sb_bg_style, 1);
                // The stroke width defaults to 1dp converted to pixels.
                strokeWidth = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_stork_width, DensityUtils.dp2px(getContext(), 1.0F));
                radius = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_radius, 0);

                leftRadius = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_left_radius, 0);
                topRadius = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_top_radius, 0);
                rightRadius = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_right_radius, 0);
                bottomRadius = ta.getDimensionPixelOffset(R.styleable.SuperButton_sb_bottom_radius, 0);

                // A non-zero sb_radius overrides all four corner attributes. For example, radius
                // 8px with sb_left_radius 4px rounds every corner at 8px.
                if (radius != 0) {
                    leftRadius = radius;
                    topRadius = radius;
                    rightRadius = radius;
                    bottomRadius = radius;
                }

                //background

                normalBg = ta.getDrawable(R.styleable.SuperButton_sb_normal_bg_color);
                pressedBg = ta.getDrawable(R.styleable.SuperButton_sb_pressed_bg_color);

                normalTextColor = ta.getColor(R.styleable.SuperButton_sb_normal_text_color, 0);
                pressedTextColor = ta.getColor(R.styleable.SuperButton_sb_pressed_text_color, 0);

                enabledBg = ta.getDrawable(R.styleable.SuperButton_sb_enabled_bg_color);
                enabledTextColor = ta.getColor(R.styleable.SuperButton_sb_enabled_text_color, 0);

                selectedBg = ta.getDrawable(R.styleable.SuperButton_sb_selected_bg_color);
                selectedTextColor = ta.getColor(R.styleable.SuperButton_sb_selected_text_color, 0);

            } finally {
                ta.recycle();
            }


        }

        // Runs even when attrs is null. That gives an empty background and leaves the text color
        // unchanged.
        updateTextColor();
        updateBackground();
    }

    /**
     * Needed after setBgEnabledColor, setmBgNormalColor or setTextEnabledColor, which only store
     * the value.
     */
    public void refresh() {
        updateBackground();
        updateTextColor();
    }

    public void setBgEnabledColor(Drawable enabledBg) {
        this.enabledBg = enabledBg;
    }

    public void setmBgNormalColor(Drawable normalBgId) {
        this.normalBg = normalBgId;
    }


    public void setTextEnabledColor(int enabledColor) {
        this.enabledTextColor = enabledColor;
    }

    public void setBackgrounds(Drawable normalBg, Drawable pressedBg, Drawable enabledBg, Drawable selectedBg) {
        this.normalBg = normalBg;
        this.pressedBg = pressedBg;
        this.enabledBg = enabledBg;
        this.selectedBg = selectedBg;
        updateBackground();
    }

    public void setTextColors(int normalTextColor, int pressedTextColor, int enabledTextColor, int selectedTextColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.enabledTextColor = enabledTextColor;
        this.selectedTextColor = selectedTextColor;
        updateTextColor();
    }

    /**
     * Clears both flags. The disabled state then picks the STATE_DISABLED background and text
     * color; enable() reverses both.
     */
    public void disable() {
        setEnabled(false);
        setClickable(false);
    }

    public void enable() {
        setEnabled(true);
        setClickable(true);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

}
