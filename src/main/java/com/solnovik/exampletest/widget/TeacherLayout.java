/*
 * Shows up to three teachers side by side, each as a small row with a 28dp avatar and a 12sp grey
 * name. setTeacherList clears the row and rebuilds it from the list. teacherView builds one item,
 * and dp converts density-independent sizes to whole pixels for both.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.bean.common.TeacherBean;
import com.solnovik.exampletest.glide.ImageLoader;

import java.util.List;

/**
 * A course's teachers in a row: avatar and name for each, at most three.
 */
public class TeacherLayout extends LinearLayout {

    /**
     * Caps how many list entries are read, not how many are shown: a null entry among the first
     * three is skipped without pulling in a later entry.
     */
    private static final int MAX_TEACHERS = 3;

    public TeacherLayout(Context context) {
        this(context, null);
    }

    public TeacherLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Replaces the shown teachers; null or empty shows none.
     */
    public void setTeacherList(List<TeacherBean> teachers) {
        // Clearing first means a null list leaves the row empty instead of keeping the old
        // teachers.
        removeAllViews();
        if (teachers == null) {
            return;
        }
        // Example: for [null, A, B, C], count is 3, so indices 0 to 2 are read and only A and B
        // appear.
        int count = Math.min(teachers.size(), MAX_TEACHERS);
        for (int i = 0; i < count; i++) {
            TeacherBean teacher = teachers.get(i);
            if (teacher != null) {
                addView(teacherView(teacher));
            }
        }
    }

    public void setTeachers(List<TeacherBean> teachers) {
        setTeacherList(teachers);
    }

    private LinearLayout teacherView(TeacherBean teacher) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 16dp right margin spaces the items apart, and the last item keeps it too.
        itemParams.rightMargin = dp(16);
        item.setLayoutParams(itemParams);

        ImageView avatar = new ImageView(getContext());
        int size = dp(28);
        item.addView(avatar, new LayoutParams(size, size));
        ImageLoader.loadAvatar(getContext(), teacher.getUrl(), avatar);

        TextView name = new TextView(getContext());
        name.setText(teacher.getName());
        name.setTextColor(Color.parseColor("#666666"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setPadding(dp(6), 0, 0, 0);
        item.addView(name);
        return item;
    }

    private int dp(float value) {
        // The cast truncates: at density 2.75, dp(28) is 77 px and dp(6) is 16 px rather than
        // 16.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
