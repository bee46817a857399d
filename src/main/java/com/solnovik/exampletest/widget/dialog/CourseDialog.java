/*
 * Shows a full-width, wrap-height dialog with two image buttons for a course whose name is given
 * beforehand through setCourseName. Either button saves that name with AppPrefs.setLiveCourse,
 * dismisses the dialog and then tells the CourseListener: the first image calls onConfirm and the
 * second calls onDismiss. Touching outside the dialog does not close it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.AppPrefs;

public class CourseDialog extends BaseDialog {
    /**
     * Read only when a button is tapped, so setCourseName can be called any time before then; if
     * it is never called, null is what gets passed to AppPrefs.
     */
    public String courseName;
    public CourseListener listener;
    public CourseDialog(@NonNull Context context, CourseListener listener) {
        super(context, R.style.Custom_Dialog_Style);
        this.listener = listener;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show_course);
        //设置dialog大小
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        ImageView imageView1 = (ImageView) this.findViewById(R.id.imageView1);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs.setLiveCourse(courseName);
                dismiss();
                // A null listener is allowed: the name is still saved and the dialog still closes,
                // only the notification is skipped.
                if (listener != null) listener.onConfirm();
            }
        });

        ImageView imageView2 = (ImageView) this.findViewById(R.id.imageView2);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPrefs.setLiveCourse(courseName);
                dismiss();
                if (listener != null) listener.onDismiss();
            }
        });

        setCanceledOnTouchOutside(false);
    }

    public interface CourseListener {
        void onConfirm();

        void onDismiss();
    }

}
