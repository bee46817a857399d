/*
 * Fills LiveCoursesActivity's view fields by finding each id in a source view and checking its
 * type, and sets them back to null in unbind. The one-argument constructor uses the window's decor
 * view as the source. The two toolbar ids come from the picture library's R class imported here;
 * the other ids come from the app's R.
 */
package com.solnovik.exampletest.ui.cclive;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class LiveCoursesActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where it is set to null to mark the bindings as cleared.
     */
    private LiveCoursesActivity target;

    @UiThread
    public LiveCoursesActivity_ViewBinding(LiveCoursesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCoursesActivity_ViewBinding(LiveCoursesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when a view is missing or has
        // another type, so the layout must keep every one of these ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.live_course_head, "field 'headLayout'", RelativeLayout.class);
        target.txtLiveCourseTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.txt_live_course_title, "field 'txtLiveCourseTitle'", TextView.class);
        target.txtLiveCourseStatus = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.txt_live_course_status, "field 'txtLiveCourseStatus'", TextView.class);
        target.txtLiveCourseDate = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.txt_live_course_date, "field 'txtLiveCourseDate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_live_course, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCoursesActivity target = this.target;
        // A second call throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.headLayout = null;
        target.txtLiveCourseTitle = null;
        target.txtLiveCourseStatus = null;
        target.txtLiveCourseDate = null;
        target.recyclerView = null;

    }
}
