/*
 * Connects CourseIntroduceFragment's RecyclerView field to the view with that id in the layout,
 * failing if the view is missing or has another type; unbind clears the field and the held target.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {
    private CourseIntroduceFragment b;

    @UiThread
    public CourseIntroduceFragment_ViewBinding(CourseIntroduceFragment target, View source) {
        this.b = target;
        target.rvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_course_introduce, "field 'rvCourseIntroduce'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIntroduceFragment target = this.b;
        // A repeated unbind throws, because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.b = null;
        target.rvCourseIntroduce = null;
    }
}
